/*
 * Holds nine ComposableLambda constants. Each one wraps the shared INSTANCE of a Function class
 * through ComposableLambdaKt.composableLambdaInstance, with a fixed integer key and false as the
 * tracking flag. Static initialisation builds them once per class load, so every reader of a field
 * gets the same wrapper object instead of a new one per composition.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AuthComposableSingletons {

    /**
     * The instance field carries no state of its own; the lambda wrappers below are static and do
     * not depend on it.
     */
    public static final AuthComposableSingletons INSTANCE = new AuthComposableSingletons();

    /**
     * Each wrapped body is the INSTANCE singleton of its class, so building the constant needs no
     * per-call arguments.
     */
    public static final ComposableLambda lambda1805036634 = ComposableLambdaKt.composableLambdaInstance(1805036634, false, ForgotPasswordDialogTitle.INSTANCE);

    public static final ComposableLambda lambda775864796 = ComposableLambdaKt.composableLambdaInstance(775864796, false, LoginStepBody.INSTANCE);

    public static final ComposableLambda lambda1382298863 = ComposableLambdaKt.composableLambdaInstance(-1382298863, false, ClickHandlerLambda.INSTANCE);

    public static final ComposableLambda lambda79648378 = ComposableLambdaKt.composableLambdaInstance(79648378, false, PasswordStepBody.INSTANCE);

    public static final ComposableLambda lambda1652349692 = ComposableLambdaKt.composableLambdaInstance(1652349692, false, VerificationStepBody.INSTANCE);

    public static final ComposableLambda lambda424211737 = ComposableLambdaKt.composableLambdaInstance(424211737, false, ButtonContentHolder.INSTANCE);

    public static final ComposableLambda lambda1996913051 = ComposableLambdaKt.composableLambdaInstance(1996913051, false, ListItemsFactory.INSTANCE);

    public static final ComposableLambda lambdaN1815603058 = ComposableLambdaKt.composableLambdaInstance(-1815603058, false, HeaderItemContent.INSTANCE);

    public static final ComposableLambda lambda1084731919 = ComposableLambdaKt.composableLambdaInstance(1084731919, false, EmailVerificationBody.INSTANCE);
}
