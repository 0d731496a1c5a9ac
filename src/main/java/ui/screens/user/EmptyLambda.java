/*
 * A singleton Kotlin Lambda whose arity is set to 0 by super(0).
 */
package ui.screens.user;

public final class EmptyLambda extends kotlin.jvm.internal.Lambda {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        super(0);
    }
}
