/*
 * Holds eight composable lambdas as static fields. Each is built once, when the class is first
 * loaded, by passing a fixed integer key, false for the tracked argument and a block's shared
 * INSTANCE to ComposableLambdaKt.composableLambdaInstance. Every read of a field therefore returns
 * the same object.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder2 {
    public static final ComposableLambdaHolder2 INSTANCE = new ComposableLambdaHolder2();
    /**
     * Static initializers run top to bottom, so INSTANCE exists before the first lambda is built.
     * Reading each block's INSTANCE loads that block class before its lambda is created.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1282941227, false, AuthUiState.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1828311959, false, ErrorCardBody.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1076762806, false, SubmitButtonContent2.INSTANCE);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(1542913928, false, FourthLambdaContent.INSTANCE);
    public static final ComposableLambda fifthLambda = ComposableLambdaKt.composableLambdaInstance(432392329, false, BackIconComposableSingleton.INSTANCE);
    public static final ComposableLambda sixthLambda = ComposableLambdaKt.composableLambdaInstance(67415033, false, EmailVerificationHeader.INSTANCE);
    public static final ComposableLambda seventhLambda = ComposableLambdaKt.composableLambdaInstance(-568449271, false, PasswordHintContent.INSTANCE);
    public static final ComposableLambda eighthLambda = ComposableLambdaKt.composableLambdaInstance(-144091906, false, EighthLambdaContent.INSTANCE);
}
