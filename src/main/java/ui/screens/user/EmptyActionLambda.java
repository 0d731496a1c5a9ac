/*
 * A singleton Kotlin Lambda whose arity is set to 0 through super(0).
 */
package ui.screens.user;

public final class EmptyActionLambda extends kotlin.jvm.internal.Lambda {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public EmptyActionLambda() {
        super(0);
    }
}
