/*
 * Packs several one-line state writes into a single no-argument callback class; the $kind value
 * chosen at construction decides which value is written into the caller's MutableState.
 */
package esim.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;


public final class StateSetterAction implements Function0<Object> {
    public final int $kind;
    /**
     * Kinds 0 to 2 store an Integer and kinds 3 to 5 store a Boolean, and the default toggles a
     * Boolean, so the caller must pair each kind with a state of matching type.
     */
    public final MutableState $selectedFilter;

    public StateSetterAction(MutableState selectedFilter, int kind) {
        this.$kind = kind;
        this.$selectedFilter = selectedFilter;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // For example, kind 1 writes Integer 1 and kind 2 writes Integer 2, replacing
                // whatever value was held before.
                this.$selectedFilter.setValue(Integer.valueOf(0));
                return Unit.INSTANCE;
            case 1:
                this.$selectedFilter.setValue(Integer.valueOf(1));
                return Unit.INSTANCE;
            case 2:
                this.$selectedFilter.setValue(Integer.valueOf(2));
                return Unit.INSTANCE;
            case 3:
                this.$selectedFilter.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.$selectedFilter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.$selectedFilter.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Toggles the boolean state
                this.$selectedFilter.setValue(!(Boolean) this.$selectedFilter.getValue());
                return Unit.INSTANCE;
        }
    }
}
