/*
 * Zero-argument callback that dispatches on mode to the captured view model. Modes 0 and 1 both
 * call refresh, and any other mode calls signOut. It returns Unit in every case.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class ClickHandler implements Function0<Object> {
    public final UserProfileViewModel target;
    public final int mode;

    public ClickHandler(UserProfileViewModel viewModel, int mode) {
        this.mode = mode;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.refresh();
                return Unit.INSTANCE;
            case 1:
                this.target.refresh();
                return Unit.INSTANCE;
            default:
                this.target.signOut();
                return Unit.INSTANCE;
        }
    }
}
