/*
 * The click handler for step back buttons. While the shared int state is above 1 it counts down by
 * one. Otherwise it runs the fallback action and leaves the state untouched. All kinds behave the
 * same, and StepBackButtonContent builds it with kinds 1 and 2.
 */
package app.auth.register;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class CountdownOrFallbackAction implements Function0<Object> {
    public final int kind;
    public final Function0 fallbackAction;
    public final MutableIntState countdownState;

    public CountdownOrFallbackAction(Function0 fallbackAction, MutableIntState countdownState, int kind) {
        this.kind = kind;
        this.fallbackAction = fallbackAction;
        this.countdownState = countdownState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // The test is greater than 1, so a state of 2 drops to 1, and the next press calls
                // fallbackAction instead. At 0 or any negative value it calls fallbackAction right
                // away.
                if (this.countdownState.getIntValue() > 1) {
                    this.countdownState.setIntValue(this.countdownState.getIntValue() - 1);
                } else {
                    this.fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.countdownState.getIntValue() > 1) {
                    this.countdownState.setIntValue(this.countdownState.getIntValue() - 1);
                } else {
                    this.fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.countdownState.getIntValue() > 1) {
                    this.countdownState.setIntValue(this.countdownState.getIntValue() - 1);
                } else {
                    this.fallbackAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
