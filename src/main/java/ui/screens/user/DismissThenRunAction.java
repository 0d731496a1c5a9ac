/*
 * A click handler that writes false into a shared MutableState and then runs the caller's action,
 * returning Unit. ButtonContent remembers instances of it and uses them as the onClick of its
 * buttons.
 */
package ui.screens.user;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DismissThenRunAction implements Function0<Object> {
    public final int switchId;
    public final Function0 onAction;
    /**
     * Must hold Booleans, since each branch stores Boolean.FALSE into it.
     */
    public final MutableState visibleState;

    public DismissThenRunAction(Function0 onAction, MutableState visibleState, int switchId) {
        this.switchId = switchId;
        this.onAction = onAction;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Every branch performs the same two steps, so the switchId values ButtonContent passes
        // (1, 3 and 4) do not change the behavior.
        switch (switchId) {
            case 0: {
                // The state is cleared before onAction runs. The action therefore already sees
                // false, and the state stays false even if onAction throws.
                visibleState.setValue(Boolean.FALSE);
                onAction.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                visibleState.setValue(Boolean.FALSE);
                onAction.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                visibleState.setValue(Boolean.FALSE);
                onAction.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                visibleState.setValue(Boolean.FALSE);
                onAction.invoke();
                return Unit.INSTANCE;
            }
            default: {
                visibleState.setValue(Boolean.FALSE);
                onAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
