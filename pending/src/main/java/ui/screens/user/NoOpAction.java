package ui.screens.user;

import a4.a_2;
import N3.B_2;

public final class NoOpAction implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        // Has no effect beyond returning the shared B_2 instance.
        return B_2.INSTANCE;
    }
}
