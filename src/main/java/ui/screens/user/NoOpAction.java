/*
 * Provides one reusable Function0 that does nothing and returns Unit, for callbacks that need no
 * action.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
