/*
 * Keeps three ComposableLambda constants built once at class load from INSTANCE singletons, each
 * under its own fixed integer key.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class VerificationCodeSingletons {

    public static final VerificationCodeSingletons INSTANCE = new VerificationCodeSingletons();

    public static final ComposableLambda lambda435688198 = ComposableLambdaKt.composableLambdaInstance(435688198, false, ComposeContentLambdaI.INSTANCE);

    /**
     * Wraps StarIconLambda under key -1403867708, the key it also traces with.
     */
    public static final ComposableLambda lambdaN1403867708 = ComposableLambdaKt.composableLambdaInstance(-1403867708, false, StarIconLambda.INSTANCE);

    public static final ComposableLambda lambda1344409748 = ComposableLambdaKt.composableLambdaInstance(1344409748, false, ComposeContentLambdaK.INSTANCE);
}
