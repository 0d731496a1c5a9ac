/*
 * Calls a step screen composable again with its three stored Function0 actions and modifier. Kind
 * 0 calls LoginStepScreen, and any other value calls RegisterStepScreen, each with 0 as the last
 * argument. The int passed as the second argument is unboxed and discarded. The stored changed
 * flags get bit 1 set and pass through updateChangedFlags before each call.
 */
package app.auth.register;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class StepScreenRecomposer implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Modifier modifier;
    /**
     * Kept from the original call and reused unchanged on every rerun. Only the value passed on
     * gets the extra bit.
     */
    public final int changedFlags;

    public StepScreenRecomposer(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed$iv;
        int i = this.kind;
        switch (i) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, saved flags of 6 become 7 before updateChangedFlags adjusts them
                // for LoginStepScreen.
                $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginStepScreenKt.LoginStepScreen(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.modifier, $composer, $changed$iv, 0);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The register branch passes the same three actions in the same order, so both
                // step screens must accept their callbacks in one shared order.
                RegisterStepScreenKt.RegisterStepScreen(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.modifier, $composer2, $changed$iv, 0);
                return Unit.INSTANCE;
        }
    }
}
