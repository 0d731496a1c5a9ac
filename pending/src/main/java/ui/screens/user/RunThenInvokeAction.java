package ui.screens.user;

import ui.account.PasswordViewModel;
import a4.a_2;

/* Runs the resource's reset, then the callback. */
public final class RunThenInvokeAction implements a_2 {

    public final a_2 callback;

    public final int mode;

    public final PasswordViewModel resource;

    public RunThenInvokeAction(PasswordViewModel resource, a_2 callback, int mode) {
        this.mode = mode;
        this.resource = resource;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so mode does not change behaviour. reset runs before
        // the callback, so the callback sees the resource already reset.
        switch (this.mode) {
            case 0:
                this.resource.reset();
                this.callback.invoke();
                return N3.B_2.INSTANCE;
            default:
                this.resource.reset();
                this.callback.invoke();
                return N3.B_2.INSTANCE;
        }
    }
}
