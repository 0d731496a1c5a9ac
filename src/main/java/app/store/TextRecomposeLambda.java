/*
 * Restart body that recomposes the initialization error card with the text, flags, line limit,
 * click handler and modifier captured from its previous call.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class TextRecomposeLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int maxLines;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedBits;

    public TextRecomposeLambda(String text, boolean flagOne, boolean flagTwo, int maxLines, Function0 onClick, Modifier modifier, int changedBits) {
        this.text = text;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast and dropped; the stored changedBits with the lowest bit forced
        // on go through updateChangedFlags so the card is redrawn instead of skipped, for example
        // 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        StoreComponentsKt.initializationErrorCard(text, flagOne, flagTwo, maxLines, onClick, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
