/*
 * Turns a ContactViewModel into a no-argument action that clears its state through resetState and
 * returns Unit.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.milerix.android.ui.viewmodels.ContactViewModel;



public final class ContactViewModelAction implements Function0<Object> {
    public final int kind;
    public final ContactViewModel viewModel;

    public ContactViewModelAction(ContactViewModel contactViewModel, int i) {
        this.kind = i;
        this.viewModel = contactViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any other kind both just call resetState, so the kind passed at construction
        // does not change the outcome.
        switch (this.kind) {
            case 0:
                this.viewModel.resetState();
                return Unit.INSTANCE;
            default:
                this.viewModel.resetState();
                return Unit.INSTANCE;
        }
    }
}
