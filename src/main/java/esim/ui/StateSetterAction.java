package esim.ui;

import androidx.compose.runtime.MutableState;

import core.UnitValue;
import functions.ComposeNodeFactory;

/**
 * Click handler that writes one fixed value into the captured state. Kinds 0 to 2 store an Integer
 * filter index, kinds 3 to 5 store a Boolean, and any other kind flips the current Boolean.
 */
public final class StateSetterAction implements ComposeNodeFactory {
    public final int $kind;
    public final MutableState $selectedFilter;

    public StateSetterAction(MutableState selectedFilter, int kind) {
        this.$kind = kind;
        this.$selectedFilter = selectedFilter;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.$selectedFilter.setValue(Integer.valueOf(0));
                return UnitValue.INSTANCE;
            case 1:
                this.$selectedFilter.setValue(Integer.valueOf(1));
                return UnitValue.INSTANCE;
            case 2:
                this.$selectedFilter.setValue(Integer.valueOf(2));
                return UnitValue.INSTANCE;
            case 3:
                this.$selectedFilter.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 4:
                this.$selectedFilter.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 5:
                this.$selectedFilter.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // This branch requires the state to already hold a Boolean; null or an Integer there
            // throws on unboxing.
            default:
                // Toggles the boolean state
                this.$selectedFilter.setValue(!(Boolean) this.$selectedFilter.getValue());
                return UnitValue.INSTANCE;
        }
    }
}
