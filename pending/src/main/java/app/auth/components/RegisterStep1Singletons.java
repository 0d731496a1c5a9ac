/*
 * Keeps five composable lambda singletons for the email input step. Each is created once, when the
 * class loads, by wrapping a stateless content object with a fixed group key and tracking turned
 * off. Callers read the static fields instead of building new lambdas.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: RegisterStep1_EmailInput.kt */
public final class RegisterStep1Singletons {
    public static final RegisterStep1Singletons INSTANCE = new RegisterStep1Singletons();
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(2137809741, false, RegisterEmailLabelContent.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1019629228, false, RegisterEmailFieldContent.INSTANCE);
    /**
     * The key -98551285 is the same one RegisterEmailIconLambda passes to its trace start, so the
     * group key and the trace record match.
     */
    public static final ComposableLambda emailIconLambda = ComposableLambdaKt.composableLambdaInstance(-98551285, false, RegisterEmailIconLambda.INSTANCE);

    public static final ComposableLambda emailLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1395495259, false, RegisterStep1EmailLabel.INSTANCE);

    public static final ComposableLambda buttonLabelLambda = ComposableLambdaKt.composableLambdaInstance(758782000, false, EmailInputTextButtonLabel.INSTANCE);
}
