/*
 * Holds two static composable lambdas for the login step screen, created once at class
 * initialization; backIcon's key 1532145740 equals the trace key used by LoginStepBackIconLambda.
 */
package app.auth.register;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LoginStepScreenComposables {
    public static final LoginStepScreenComposables INSTANCE = new LoginStepScreenComposables();

    public static final ComposableLambda emailInput = ComposableLambdaKt.composableLambdaInstance(2043525259, false, EmailInputLambdas.INSTANCE);

    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1532145740, false, LoginStepBackIconLambda.INSTANCE);
}
