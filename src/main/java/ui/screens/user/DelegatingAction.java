/*
 * A zero-argument callback that calls a wrapped action and returns Unit, whatever result type the
 * action has.
 */
package ui.screens.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Object> {
    public final int switchId;
    /**
     * Must be non-null, because every branch calls it without a check.
     */
    public final Function0 action;

    public DelegatingAction(Function0 action, int switchId) {
        this.switchId = switchId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // All seven branches make the same call, so switchId only tags the instance. Any value,
        // including ones outside 0 to 5, reaches the default branch and behaves the same way.
        switch (switchId) {
            case 0: {
                // The action's own result is dropped; Unit.INSTANCE is always returned.
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
