/*
 * Sets or steps a shared int state when invoked, with the kind chosen at construction. Kinds 0 and
 * 4 set 2, kinds 1 and 5 set 3, kinds 2 and 6 set 4, and kind 7 sets 1. Kind 3 counts down but
 * stops at 1. Any other kind starts a 60 count, but only from 0.
 */
package app.auth.register;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;


public final class ResendCountdownAction implements Function0<Object> {
    public final int kind;
    public final MutableIntState countdownState;

    public ResendCountdownAction(MutableIntState countdownState, int kind) {
        this.kind = kind;
        this.countdownState = countdownState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                this.countdownState.setIntValue(2);
                return Unit.INSTANCE;
            case 1:
                this.countdownState.setIntValue(3);
                return Unit.INSTANCE;
            case 2:
                this.countdownState.setIntValue(4);
                return Unit.INSTANCE;
            case 3:
                // For example, 5 becomes 4. At 1 or below nothing changes, so this kind never
                // reaches 0.
                if (this.countdownState.getIntValue() > 1) {
                    this.countdownState.setIntValue(this.countdownState.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            case 4:
                this.countdownState.setIntValue(2);
                return Unit.INSTANCE;
            case 5:
                this.countdownState.setIntValue(3);
                return Unit.INSTANCE;
            case 6:
                this.countdownState.setIntValue(4);
                return Unit.INSTANCE;
            case 7:
                this.countdownState.setIntValue(1);
                return Unit.INSTANCE;
            default:
                // Restarts only from exactly 0. A press while a count such as 12 is still running
                // leaves it at 12, and a negative value is left as it is too.
                if (this.countdownState.getIntValue() == 0) {
                    this.countdownState.setIntValue(60);
                }
                return Unit.INSTANCE;
        }
    }
}
