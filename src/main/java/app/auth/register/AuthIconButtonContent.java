/*
 * Draws one password-visibility IconButton for an auth form field. The kind picks the login
 * password field (0), the register password field (1) or the register confirm-password field (any
 * other value). Each branch remembers an AuthStateToggleAction with the same kind number, so a
 * press flips the matching flag in the view model's UI state. The icon content is built from
 * visibilityState, which that flag then changes. The toggle kinds and icon classes must stay
 * paired, because the kind passed to AuthStateToggleAction decides which flag flips.
 */
package app.auth.register;

import kotlin.Unit;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.milerix.android.ui.screens.auth.AuthViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthIconButtonContent implements Function2<Object, Object, Object> {
    /**
     * Chooses the field. The value also passes unchanged to AuthStateToggleAction, so both classes
     * must number their cases the same way.
     */
    public final int kind;
    public final AuthViewModel viewModel;
    /**
     * Passed to the icon content, which casts its value to LoginUiState for kind 0. The icon then
     * reads the visibility flag from it.
     */
    public final State visibilityState;

    public AuthIconButtonContent(AuthViewModel viewModel, State $state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.visibilityState = $state;
    }

    @Override
    public final Object invoke(Object $composer, Object it) {
        switch (this.kind) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                int it2 = ((Number) it).intValue();
                // The skip check comes first, so a skipped call neither remembers a new action nor
                // starts a trace.
                if ((it2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(125914580, it2, -1, "com.example.android.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:125)");
                }
                $composer2.startReplaceGroup(1377810421);
                // Remember the toggle action until the view model changes
                boolean invalid$iv = $composer2.changedInstance(this.viewModel);
                Object it$iv = $composer2.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    // The action is rebuilt only when changedInstance reports a different
                    // AuthViewModel object, or on first composition when the slot is still empty.
                    it$iv = new AuthStateToggleAction(this.viewModel, 0);
                    $composer2.updateRememberedValue(it$iv);
                }
                Function0 composeNodeFactory = (Function0) it$iv;
                $composer2.endReplaceGroup();
                Composer composer = $composer2;
                // rememberComposableLambda keeps one icon lambda across recompositions and updates
                // its captured block. PasswordVisibilityIcon reads visibilityState when it runs.
                IconButtonKt.IconButton(composeNodeFactory, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2031384343, true, new PasswordVisibilityIcon(this.visibilityState), composer, 54), composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer3 = (Composer) $composer;
                int it3 = ((Number) it).intValue();
                if ((it3 & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1823891781, it3, -1, "com.example.android.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:222)");
                }
                $composer3.startReplaceGroup(974455322);
                boolean invalid$iv2 = $composer3.changedInstance(this.viewModel);
                Object it$iv2 = $composer3.rememberedValue();
                if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                    // Kind 1 flips passwordVisible in the register UI state held in resetState.
                    it$iv2 = new AuthStateToggleAction(this.viewModel, 1);
                    $composer3.updateRememberedValue(it$iv2);
                }
                Function0 composeNodeFactory2 = (Function0) it$iv2;
                $composer3.endReplaceGroup();
                Composer composer2 = $composer3;
                // RegisterPasswordVisibilityIcon gets the same visibilityState, so its icon
                // follows the register password flag.
                IconButtonKt.IconButton(composeNodeFactory2, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(39553470, true, new RegisterPasswordVisibilityIcon(this.visibilityState), composer2, 54), composer2, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer4 = (Composer) $composer;
                int it4 = ((Number) it).intValue();
                if ((it4 & 3) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-601289156, it4, -1, "com.example.android.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:276)");
                }
                $composer4.startReplaceGroup(974557921);
                boolean invalid$iv3 = $composer4.changedInstance(this.viewModel);
                Object it$iv3 = $composer4.rememberedValue();
                if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                    // The default kind reaches AuthStateToggleAction's default branch, which flips
                    // confirmPasswordVisible.
                    it$iv3 = new AuthStateToggleAction(this.viewModel, 2);
                    $composer4.updateRememberedValue(it$iv3);
                }
                Function0 composeNodeFactory3 = (Function0) it$iv3;
                $composer4.endReplaceGroup();
                Composer composer3 = $composer4;
                // RegisterConfirmVisibilityIcon draws the confirm-field icon from the same shared
                // state.
                IconButtonKt.IconButton(composeNodeFactory3, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1262156095, true, new RegisterConfirmVisibilityIcon(this.visibilityState), composer3, 54), composer3, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
