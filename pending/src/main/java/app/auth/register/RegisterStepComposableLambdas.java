/*
 * Holds two ComposableLambda singletons for the register step screen, built once from the
 * ComposeContentLambdaB and BackIconContent singletons with fixed keys, so the back-button icon
 * content is one shared instance.
 */
package app.auth.register;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RegisterStepComposableLambdas {
    public static final RegisterStepComposableLambdas INSTANCE = new RegisterStepComposableLambdas();
    public static final ComposableLambda composeContentLambdaB = ComposableLambdaKt.composableLambdaInstance(1015382369, false, ComposeContentLambdaB.INSTANCE);
    public static final ComposableLambda backIconContentLambda = ComposableLambdaKt.composableLambdaInstance(-272112542, false, BackIconContent.INSTANCE);
}
