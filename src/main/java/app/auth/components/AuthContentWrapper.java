/*
 * Captures the nine arguments of a LoginStep3VerificationCode call and replays them each time
 * invoke runs with a Composer, then returns Unit. The incoming changed argument is ignored; the
 * flags passed on are built from the stored onBack value instead. Each replay therefore sees the
 * same inputs as the first call until a new wrapper is built.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.milerix.android.ui.screens.auth.AuthViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class AuthContentWrapper implements Function2<Object, Object, Object> {

    public final String changed;
    public final String icon;
    public final String modifier;
    public final Function1 $changed;
    public final Function0 callback;
    public final Modifier onSubmit;
    public final boolean loading;
    public final AuthViewModel onSendCode;
    /**
     * onBack is the int bit set that invoke passes on as changed flags after forcing bit 0 on.
     */
    public final int onBack;

    public AuthContentWrapper(String str, String str2, String str3, Function1 function1,
            Function0 composeFunction0, Modifier modifier, boolean z,
            AuthViewModel authViewModel, int i) {
        this.changed = str;
        this.icon = str2;
        this.modifier = str3;
        this.$changed = function1;
        this.callback = composeFunction0;
        this.onSubmit = modifier;
        this.loading = z;
        this.onSendCode = authViewModel;
        this.onBack = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nComposer = (Composer) composer;
        // Forcing bit 0 means updateChangedFlags never receives 0: onBack 0 becomes 1, 6 becomes
        // 7, and 7 stays 7.
        int $dirty = this.onBack | 1;
        LoginStep3VerificationCodeKt.LoginStep3VerificationCode(this.changed, this.icon, this.modifier,
                this.$changed, this.callback, this.onSubmit, this.loading, this.onSendCode,
                nComposer, RecomposeScopeImplKt.updateChangedFlags($dirty), 0);
        return Unit.INSTANCE;
    }
}
