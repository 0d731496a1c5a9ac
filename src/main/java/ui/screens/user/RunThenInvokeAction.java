/*
 * Bundles a PasswordViewModel with a follow-up Function0 into one no-argument action that returns
 * Unit.
 */
package ui.screens.user;

import ui.account.PasswordViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/* Runs the resource's reset, then the callback. */
public final class RunThenInvokeAction implements Function0 {

    public final Function0 callback;

    public final int mode;

    /**
     * Must be non-null, since invoke dereferences it unconditionally.
     */
    public final PasswordViewModel resource;

    public RunThenInvokeAction(PasswordViewModel resource, Function0 callback, int mode) {
        this.mode = mode;
        this.resource = resource;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Order matters: reset runs first, and if it throws, the callback is never
                // invoked.
                this.resource.reset();
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.resource.reset();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
