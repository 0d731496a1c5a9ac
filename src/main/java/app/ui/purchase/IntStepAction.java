/*
 * Click action that reports an integer one step away through a callback. The constructor used
 * selects the direction: (value, callback) decrements and (callback, value) increments.
 */
package app.ui.purchase;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStepAction implements Function0<Object> {
    public final int mode;
    public final Function1 onChange;
    public final int value;

    public IntStepAction(int value, Function1 onClick) {
        this.mode = 0;
        this.value = value;
        this.onChange = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                break;
            default:
                // Increment has no upper limit.
                this.onChange.invoke(Integer.valueOf(this.value + 1));
        return Unit.INSTANCE;
        }
        // Decrement never reports below 1: value 3 reports 2, value 1 makes no call.
        if (this.value > 1) {
            this.onChange.invoke(Integer.valueOf(this.value - 1));
        }
        return Unit.INSTANCE;
    }

    public IntStepAction(Function1 onClick, int value) {
        this.mode = 1;
        this.onChange = onClick;
        this.value = value;
    }
}
