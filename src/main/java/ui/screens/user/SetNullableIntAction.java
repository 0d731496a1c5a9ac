/*
 * Writes either a boxed Integer or null into a MutableState when invoked; which one is fixed at
 * construction.
 */
package ui.screens.user;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetNullableIntAction implements Function0 {

    public final boolean hidden;

    public final int value;

    public final MutableState stateHolder;

    public SetNullableIntAction(boolean hidden, int value, MutableState stateHolder) {
        this.hidden = hidden;
        this.value = value;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // hidden wins over value: hidden true stores null whatever value is, while hidden false
        // with value 3 stores Integer 3.
        Integer value = this.hidden ? null : Integer.valueOf(this.value);
        this.stateHolder.setValue(value);
        return Unit.INSTANCE;
    }
}
