/*
 * Wraps a ContactViewModel and a follow-up action into a no-argument callback that resets the view
 * model's state and then runs the follow-up.
 */
package ui.screens.user;

import kotlin.Unit;
import com.milerix.android.ui.viewmodels.ContactViewModel;


import kotlin.jvm.functions.Function0;

public final class ContactActionCallback implements Function0<Object> {
    public final int kind;
    public final ContactViewModel viewModel;
    public final Function0 onDone;

    public ContactActionCallback(ContactViewModel contactViewModel, Function0 composeNodeFactory, int i) {
        this.kind = i;
        this.viewModel = contactViewModel;
        this.onDone = composeNodeFactory;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other value take the same path. resetState always returns before onDone
        // is invoked, and the result is always Unit.
        switch (this.kind) {
            case 0:
                this.viewModel.resetState();
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.resetState();
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
