/*
 * Calls an auth screen composable again with the arguments stored when it was built. The kind
 * picks the target: 0 calls LoginScreen, 1 calls RegisterScreenHost.RegisterScreen, and any other
 * value calls ForgotPasswordDialog. All three receive the same two Function0 actions, modifier and
 * AuthViewModel in the same order, and 0 as the last argument. The int passed as the second
 * argument is unboxed and then ignored.
 */
package app.auth.register;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.auth.components.ForgotPasswordDialogKt;
import com.milerix.android.ui.screens.auth.AuthViewModel;
import kotlin.jvm.functions.Function0;

public final class AuthScreenRecomposer implements Function2<Object, Object, Object> {
    /**
     * Set once. Values other than 0 and 1 all fall to the forgot-password dialog.
     */
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier modifier;
    public final AuthViewModel viewModel;
    /**
     * The changed bits from the original call are kept here so that each rerun starts from them.
     */
    public final int changedFlags;

    public AuthScreenRecomposer(Function0 primaryAction, Function0 secondaryAction, Modifier modifier, AuthViewModel viewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed$iv;
        int i = this.kind;
        // kind selects which auth screen is recomposed
        switch (i) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets bit 1 on the saved flags and passes them through updateChangedFlags before
                // the call. For example, saved flags of 4 become 5 before the update.
                $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoginScreenKt.LoginScreen(this.primaryAction, this.secondaryAction, this.modifier, this.viewModel, $composer, $changed$iv, 0);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RegisterScreenHost.RegisterScreen(this.primaryAction, this.secondaryAction, this.modifier, this.viewModel, $composer2, $changed$iv, 0);
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                $changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ForgotPasswordDialogKt.ForgotPasswordDialog(this.primaryAction, this.secondaryAction, this.modifier, this.viewModel, $composer3, $changed$iv, 0);
                return Unit.INSTANCE;
        }
    }
}
