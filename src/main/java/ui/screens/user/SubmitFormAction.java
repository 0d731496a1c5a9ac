/*
 * Click action for two forms, chosen by mode. Mode 0 checks that the email and password are not
 * blank and stores each result in its error flag. Only when both pass does it call the submit
 * callback with email, password and confirm. Any other mode validates a single email field, then
 * either writes a message into its message state or, for a well-formed address, sets the sent
 * flag, step 2 and a countdown of 60. The six Object fields are shared by both modes but hold
 * different types, so each branch casts them to what its constructor stored.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.util.Patterns;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;



import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

public final class SubmitFormAction implements Function0<Object> {
    public final int mode;
    public final Object submitCallback;
    public final Object emailState;
    public final Object emailErrorState;
    public final Object passwordState;
    public final Object passwordErrorState;
    public final Object confirmState;

    /**
     * Fixes mode to 2. It stores step in submitCallback and countdown in confirmState, so that the
     * default branch's MutableIntState casts succeed. The field names reflect their use in mode 0,
     * not this one.
     */
    public SubmitFormAction(MutableState email, MutableState emailError, MutableState sending, MutableState codeSent, MutableIntState step, MutableIntState countdown) {
        this.mode = 2;
        this.emailState = email;
        this.emailErrorState = emailError;
        this.passwordState = sending;
        this.passwordErrorState = codeSent;
        this.submitCallback = step;
        this.confirmState = countdown;
    }

    /**
     * With mode 0, the caller must pass a Function3 and five MutableStates: email, password and
     * confirm holding String, and the two error flags holding Boolean. Any other types make the
     * casts in invoke throw ClassCastException.
     */
    public SubmitFormAction(Function3 submitCallback, Object state, Object error, Object passState, Object passErrorState, Object confirmState, int mode) {
        this.mode = mode;
        this.submitCallback = submitCallback;
        this.emailState = state;
        this.emailErrorState = error;
        this.passwordState = passState;
        this.passwordErrorState = passErrorState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke() {
        // 0: validate and submit the form, 2: validate the email and start the countdown
        switch (this.mode) {
            case 0:
                Function3 onSubmit = (Function3) this.submitCallback;
                MutableState email = (MutableState) this.emailState;
                MutableState emailError = (MutableState) this.emailErrorState;
                MutableState password = (MutableState) this.passwordState;
                MutableState passwordError = (MutableState) this.passwordErrorState;
                MutableState confirm = (MutableState) this.confirmState;
                // Both flags are written before either is read. A blank email and a blank password
                // are therefore flagged together on one press, not one at a time.
                emailError.setValue(StringsKt.isBlank((String) email.getValue()));
                passwordError.setValue(StringsKt.isBlank((String) password.getValue()));
                if (!((Boolean) emailError.getValue()).booleanValue() && !((Boolean) passwordError.getValue()).booleanValue()) {
                    String emailValue = (String) email.getValue();
                    String passwordValue = (String) password.getValue();
                    String confirmValue = (String) confirm.getValue();
                    // Whitespace-only confirm text such as "  " is sent as null, while "abc" is
                    // passed as typed. Email and password are passed untrimmed.
                    if (StringsKt.isBlank(confirmValue)) {
                        confirmValue = null;
                    }
                    onSubmit.invoke(emailValue, passwordValue, confirmValue);
                }
                return Unit.INSTANCE;
            default:
                MutableState emailInput = (MutableState) this.emailState;
                MutableState emailMessage = (MutableState) this.emailErrorState;
                MutableState sending = (MutableState) this.passwordState;
                MutableState codeSent = (MutableState) this.passwordErrorState;
                MutableIntState step = (MutableIntState) this.submitCallback;
                MutableIntState countdown = (MutableIntState) this.confirmState;
                // The blank check runs first, so empty or whitespace-only input gets this message
                // and never reaches the format check.
                if (StringsKt.isBlank((String) emailInput.getValue())) {
                    emailMessage.setValue("\u8bf7\u8f93\u5165\u90ae\u7bb1\u5730\u5740");
                } else {
                    if (Patterns.EMAIL_ADDRESS.matcher((String) emailInput.getValue()).matches()) {
                        // sending is set to true and back to false within this same call, so a
                        // reader after invoke returns sees false. codeSent stays true.
                        sending.setValue(Boolean.TRUE);
                        codeSent.setValue(Boolean.TRUE);
                        step.setIntValue(2);
                        // This action only sets the starting value and never decrements it.
                        countdown.setIntValue(60);
                        sending.setValue(Boolean.FALSE);
                        // The early return keeps the format message below from overwriting the
                        // success path. emailMessage is left as it was.
                        return Unit.INSTANCE;
                    }
                    emailMessage.setValue("\u90ae\u7bb1\u683c\u5f0f\u4e0d\u6b63\u786e");
                }
                return Unit.INSTANCE;
        }
    }
}
