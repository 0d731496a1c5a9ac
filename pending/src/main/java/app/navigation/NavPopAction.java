package app.navigation;

import E0.V_2;

import N3.B_2;

/** Calls {@code l()} on the captured navigation controller. */
public final class NavPopAction implements a4.a_2 {
    public final int actionId;
    public final V_2 navController;

    public NavPopAction(V_2 composeStateHolder, int i) {
        this.actionId = i;
        this.navController = composeStateHolder;
    }

    /**
     * Every actionId, 0 or any other, ends in the same l() call on navController and returns
     * B_2.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                V_2 navController = this.navController;
                navController.l();
                return B_2.INSTANCE;
            default:
                V_2 navController2 = this.navController;
                navController2.l();
                return B_2.INSTANCE;
        }
    }
}
