package ui.screens.user;

import androidx.compose.runtime.MutableState;
import a4.a_2;

/* Sets, clears or toggles the state depending on mode. */
public final class BooleanStateToggleAction implements a_2 {

    public final int mode;

    public final MutableState state;

    public BooleanStateToggleAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Writes true for modes 5, 12, 15, 16, 19, 23 and 28, and null for 25. It flips for 1, 7 to
     * 10, 24, 26, 27 and any other value, negatives and values above 28 included. Every remaining
     * mode writes false.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 1:
                // A flip reads the current value first, so the state must hold a Boolean. If it
                // holds null, as mode 25 leaves it, unboxing throws NullPointerException.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
            case 2:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 3:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 4:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 5:
                this.state.setValue(true);
                return N3.B_2.INSTANCE;
            case 6:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 7:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
            case 8:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
            case 9:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
            case 10:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
            case 11:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 12:
                this.state.setValue(true);
                return N3.B_2.INSTANCE;
            case 13:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 14:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 15:
                this.state.setValue(true);
                return N3.B_2.INSTANCE;
            case 16:
                this.state.setValue(true);
                return N3.B_2.INSTANCE;
            case 17:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 18:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 19:
                this.state.setValue(true);
                return N3.B_2.INSTANCE;
            case 20:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 21:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 22:
                this.state.setValue(false);
                return N3.B_2.INSTANCE;
            case 23:
                this.state.setValue(true);
                return N3.B_2.INSTANCE;
            case 24:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
            case 25:
                // This is the only mode that writes a non-Boolean, so a state used with it needs a
                // nullable type.
                this.state.setValue(null);
                return N3.B_2.INSTANCE;
            case 26:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
            case 27:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
            case 28:
                this.state.setValue(true);
                return N3.B_2.INSTANCE;
            default:
                // Any mode outside 0 to 28 ends here and flips the value.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return N3.B_2.INSTANCE;
        }
    }
}
