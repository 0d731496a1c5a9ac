/*
 * Keeps four composable lambda singletons for the email verification step, each built once at
 * class load from a fixed key and a stateless content object.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: RegisterStep3_EmailVerification.kt */
public final class RegisterStep3Singletons {
    public static final RegisterStep3Singletons INSTANCE = new RegisterStep3Singletons();
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1968564016, false, VerificationTitleContent.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1182213359, false, VerificationBodyContent.INSTANCE);
    /**
     * Key -395862702 is the same key VerificationStarIcon traces under, so changing one without
     * the other splits the group from its trace.
     */
    public static final ComposableLambda starIconLambda = ComposableLambdaKt.composableLambdaInstance(-395862702, false, VerificationStarIcon.INSTANCE);

    public static final ComposableLambda hintLambda = ComposableLambdaKt.composableLambdaInstance(1473202153, false, VerificationHintLambda.INSTANCE);
}
