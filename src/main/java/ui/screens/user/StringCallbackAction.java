/*
 * Zero-argument action that passes the stored string to the stored one-argument callback, then
 * returns Unit and discards the callback's result. Kind is stored, but every path makes the same
 * call.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0<Object> {
    public final int kind;
    public final Function1 callback;
    public final String argument;

    /**
     * The constructor does not check callback, so a null callback only fails later, when invoke
     * runs.
     */
    public StringCallbackAction(int kind, String argument, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
