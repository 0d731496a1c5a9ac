/*
 * Draws the back IconButton for the login step screen (kind 0) or the register step screen (any
 * other kind). Each branch remembers a CountdownOrFallbackAction as the button's click handler and
 * takes its icon from a static ComposableLambda holder. A press lowers the shared int state while
 * it is above 1 and otherwise runs backAction. Only backAction is checked for change, so a
 * remembered action keeps the countdownState instance it was built with.
 */
package app.auth.register;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class StepBackButtonContent implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction: 0 picks the login branch, and every other value picks the register
     * branch.
     */
    public final int kind;
    public final Function0 backAction;
    public final MutableIntState countdownState;

    public StepBackButtonContent(Function0 backAction, MutableIntState countdownState, int kind) {
        this.kind = kind;
        this.backAction = backAction;
        this.countdownState = countdownState;
    }

    @Override
    public final Object invoke(Object $composer, Object it) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) $composer;
                int branch = ((Number) it).intValue();
                // When the changed bits equal 2 and the composer allows skipping, the call only
                // moves to the group end and emits nothing.
                if ((branch & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1751239479, branch, -1, "com.example.android.ui.screens.auth.LoginStepScreen.<anonymous>.<anonymous>.<anonymous> (LoginStepScreen.kt:56)");
                }
                composer.startReplaceGroup(-984692882);
                // Remember the step-back action until the back action changes
                boolean invalid$iv = composer.changed(this.backAction);
                Object previous$iv = composer.rememberedValue();
                if (invalid$iv || previous$iv == Composer.Companion.getEmpty()) {
                    // Kind 1 makes CountdownOrFallbackAction decrement or fall back. For example,
                    // with the state at 3 a press sets it to 2, and at 1 it calls backAction.
                    previous$iv = new CountdownOrFallbackAction(this.backAction, this.countdownState, 1);
                    composer.updateRememberedValue(previous$iv);
                }
                Function0 composeNodeFactory = (Function0) previous$iv;
                composer.endReplaceGroup();
                LoginStepScreenComposables.INSTANCE.getClass();
                // The icon is the static loginStepBackIconLambda, so no new lambda is allocated on
                // each recomposition.
                IconButtonKt.IconButton(composeNodeFactory, null, false, null, null, LoginStepScreenComposables.loginStepBackIconLambda, composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) $composer;
                int it2 = ((Number) it).intValue();
                if ((it2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(315315999, it2, -1, "com.example.android.ui.screens.auth.RegisterStepScreen.<anonymous>.<anonymous>.<anonymous> (RegisterStepScreen.kt:56)");
                }
                $composer2.startReplaceGroup(822033496);
                boolean invalid$iv2 = $composer2.changed(this.backAction);
                Object previous$iv2 = $composer2.rememberedValue();
                if (invalid$iv2 || previous$iv2 == Composer.Companion.getEmpty()) {
                    // Kind 2 selects CountdownOrFallbackAction's default branch, which works the
                    // same as kind 1: decrement while above 1, else call backAction.
                    previous$iv2 = new CountdownOrFallbackAction(this.backAction, this.countdownState, 2);
                    $composer2.updateRememberedValue(previous$iv2);
                }
                Function0 composeNodeFactory2 = (Function0) previous$iv2;
                $composer2.endReplaceGroup();
                RegisterStepComposableLambdas.INSTANCE.getClass();
                // Uses the shared backIconContentLambda from RegisterStepComposableLambdas, which
                // wraps BackIconContent.
                IconButtonKt.IconButton(composeNodeFactory2, null, false, null, null, RegisterStepComposableLambdas.backIconContentLambda, $composer2, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
