/*
 * Re-runs the country list composable with exactly the arguments captured from its previous call,
 * serving as the restart body a recompose scope invokes when that list needs to be redrawn.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class ListRecomposeLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final String title;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final Function1 onSelect;
    public final Function0 content;
    public final int changedBits;

    public ListRecomposeLambda(List items, String title, boolean flagOne, boolean flagTwo, boolean flagThree, Function1 onSelectParam, Function0 content, int changedBits) {
        this.items = items;
        this.title = title;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onSelect = onSelectParam;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is discarded; the stored changedBits are used with the lowest
        // bit forced on, so 4 becomes 5 before updateChangedFlags adjusts it for the restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        StoreComponentsKt.countryListContent(items, title, flagOne, flagTwo, flagThree, onSelect, content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
