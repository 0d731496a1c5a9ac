/*
 * Carries the values one registration step needs for requesting a verification code and, when
 * invoked, passes them to VerificationCodeSender.sendVerificationCode. The view model, a counter
 * state and three boolean or value states are captured at construction and shared with the screen
 * that created the action. Because it is a no-argument function object, it can be handed straight
 * to a click handler and invoked many times, each time reading whatever the captured states then
 * hold.
 */
package app.auth.components;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.milerix.android.ui.screens.auth.StepAuthViewModel;


public final class RegisterStepAction implements Function0<Object> {
    /**
     * Picks the branch taken in invoke; 0 takes the first case and every other value takes the
     * default case.
     */
    public final int mode;
    public final MutableState firstState;
    public final MutableIntState counter;
    public final String text;
    public final MutableState thirdState;
    public final MutableState secondState;
    public final StepAuthViewModel viewModel;

    /**
     * Takes the mode last and the text first, in an order that differs from the field
     * declarations; the three MutableState arguments fill the first, second and third state fields
     * in that order.
     */
    public RegisterStepAction(String str, StepAuthViewModel stepAuthViewModel, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i2) {
        this.mode = i2;
        this.text = str;
        this.viewModel = stepAuthViewModel;
        this.counter = mutableIntState;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every mode sends the verification code the same way
        switch (this.mode) {
            // Arguments go out as text, view model, counter, then the first, second and third
            // state, which is not the constructor's order, so a caller must match the constructor,
            // not this call.
            case 0:
                String text = this.text;
                StepAuthViewModel viewModel = this.viewModel;
                MutableIntState counter = this.counter;
                MutableState firstState = this.firstState;
                MutableState secondState = this.secondState;
                MutableState thirdState = this.thirdState;
                VerificationCodeSender.sendVerificationCode(text, viewModel, counter, firstState, secondState, thirdState);
                break;
            default:
                String text2 = this.text;
                StepAuthViewModel viewModel2 = this.viewModel;
                MutableIntState counter2 = this.counter;
                MutableState firstState2 = this.firstState;
                MutableState secondState2 = this.secondState;
                MutableState thirdState2 = this.thirdState;
                VerificationCodeSender.sendVerificationCode(text2, viewModel2, counter2, firstState2, secondState2, thirdState2);
                break;
        }
        // Returns Unit so the object fits a Function0 used as a callback; the caller gets no
        // result from the send.
        return Unit.INSTANCE;
    }
}
