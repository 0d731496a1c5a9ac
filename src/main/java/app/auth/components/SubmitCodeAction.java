/*
 * Requests a verification code when invoked. The captured string must be non-blank, icon must be
 * true and onBack false; then the string is stored through the view model's updateEmail, and
 * sendCode is called.
 */
package app.auth.components;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.milerix.android.ui.screens.auth.AuthViewModel;

import kotlin.text.StringsKt;

public final class SubmitCodeAction implements Function0<Object> {
    public final int onSubmit;
    public final String modifier;
    public final boolean icon;
    public final boolean onBack;
    public final AuthViewModel changed;

    public SubmitCodeAction(String str, boolean z, boolean z2, AuthViewModel authViewModel, int i) {
        this.onSubmit = i;
        this.modifier = str;
        this.icon = z;
        this.onBack = z2;
        this.changed = authViewModel;
    }

    @Override
    public final Object invoke() {
        // Both values of onSubmit take the same steps.
        switch (this.onSubmit) {
            case 0:
                String str = this.modifier;
                if (!StringsKt.isBlank(str) && this.icon && !this.onBack) {
                    this.changed.updateEmail(str);
                    this.changed.sendCode();
                }
                return Unit.INSTANCE;
            default:
                String str2 = this.modifier;
                if (!StringsKt.isBlank(str2) && this.icon && !this.onBack) {
                    this.changed.updateEmail(str2);
                    this.changed.sendCode();
                }
                return Unit.INSTANCE;
        }
    }
}
