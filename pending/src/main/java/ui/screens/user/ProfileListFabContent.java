/*
 * Draws a floating action button whose click action is remembered across recompositions and
 * rebuilt only when the captured content function or either integer changes. A replace group holds
 * the remembered callback. The button is then emitted with the shared fabIconLambda from
 * ProfileListScreenLambdas.
 */
package ui.screens.user;

import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileListFabContent implements Function2<Object, Object, Object> {
    public final Function2 content;
    public final int arg1;
    public final int arg2;

    public ProfileListFabContent(int arg1, int arg2, Function2 content) {
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedFlags = ((Number) $changed).intValue();
        // Skips only when the flags' low two bits equal 2 and the composer is skipping. For
        // example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always draw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1894972638, changedFlags, -1, "com.milerix.android.ui.screens.user.ProfileListScreen.<anonymous> (ProfileListScreen.kt:83)");
            }
            composer.startReplaceGroup(816857522);
            // The non-short-circuit | makes changed() run for all three inputs on every pass, so
            // the composer reads its slots in the same order each time.
            boolean invalid = composer.changed(this.content) | composer.changed(this.arg1) | composer.changed(this.arg2);
            Object obj = composer.rememberedValue();
            // Empty means first composition; the new callback is stored so later passes with
            // unchanged inputs reuse the same instance.
            if (invalid || obj == Composer.Companion.getEmpty()) {
                Function0 actionCallback = new ViewModelActionRunnable(this.arg1, this.arg2, 1, this.content);
                composer.updateRememberedValue(actionCallback);
                obj = actionCallback;
            }
            Function0 action = (Function0) obj;
            composer.endReplaceGroup();
            ProfileListScreenLambdas.INSTANCE.getClass();
            ComposeBridges.FloatingActionButton(action, null, null, 0L, 0L, null, null, ProfileListScreenLambdas.fabIconLambda, composer, 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
