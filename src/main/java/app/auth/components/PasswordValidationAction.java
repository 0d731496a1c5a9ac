/*
 * Checks one captured input string when invoked, writes the outcome into a shared error state, and
 * runs the captured action only when the input passes. Each branch tests in the same order: blank
 * first, then length. On success it sets the error to null before calling action, so no stale
 * message is left in state when the action runs.
 */
package app.auth.components;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class PasswordValidationAction implements Function0<Object> {
    // 0 validates a password, any other value a 6-digit verification code
    public final int variant;
    public final Function0 action;
    public final String str;
    /**
     * state receives an error message string on failure and null on success.
     */
    public final MutableState state;

    public PasswordValidationAction(Function0 composeFunction0, String str, MutableState composeState, int variant) {
        this.variant = variant;
        this.action = composeFunction0;
        this.str = str;
        this.state = composeState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = this.str;
                // Blank is checked before length, so six spaces gets the blank message rather than
                // passing the length test.
                if (StringsKt.isBlank(str)) {
                    this.state.setValue("请输入密码");
                } else if (str.length() < 6) {
                    this.state.setValue("密码至少需要6位字符");
                } else {
                    this.state.setValue(null);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                String str2 = this.str;
                if (StringsKt.isBlank(str2)) {
                    this.state.setValue("Please enter the verification code");
                } else if (str2.length() != 6) {
                    this.state.setValue("Verification code must be 6 digits");
                } else {
                    this.state.setValue(null);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
