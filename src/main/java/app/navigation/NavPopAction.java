/*
 * Wraps a navigation controller as a no-argument callback that pops its back stack and returns
 * Unit; NavScreenContent remembers one with id 0 for the order history screen.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls {@code l()} on the captured navigation controller. */
public final class NavPopAction implements Function0 {
    public final int actionId;
    public final NavHostController navController;

    public NavPopAction(NavHostController composeStateHolder, int i) {
        this.actionId = i;
        this.navController = composeStateHolder;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so any actionId, 0 or otherwise, pops the back stack
        // once.
        switch (this.actionId) {
            case 0:
                NavHostController navController = this.navController;
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                NavHostController navController2 = this.navController;
                navController2.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
