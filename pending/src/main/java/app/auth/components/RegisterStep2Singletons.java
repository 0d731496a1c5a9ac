/*
 * Keeps seven composable lambda singletons for the password input step, built once at class load.
 * Each pairs a fixed group key with a stateless content object and passes false as the tracking
 * flag. Screens read these static fields, so the same lambda instance is reused on every
 * composition.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: RegisterStep2_PasswordInput.kt */
public final class RegisterStep2Singletons {
    public static final RegisterStep2Singletons INSTANCE = new RegisterStep2Singletons();
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-505662126, false, PasswordLabelContent.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1898595535, false, PasswordFieldContent.INSTANCE);

    /**
     * Key 1003438352 matches the trace key used inside PasswordLockIcon, which keeps the group and
     * its trace entries aligned.
     */
    public static final ComposableLambda lockIconLambda = ComposableLambdaKt.composableLambdaInstance(1003438352, false, PasswordLockIcon.INSTANCE);

    public static final ComposableLambda passwordHintLambda = ComposableLambdaKt.composableLambdaInstance(1396213065, false, PasswordHintContent.INSTANCE);

    public static final ComposableLambda confirmPasswordFieldLambda = ComposableLambdaKt.composableLambdaInstance(-1477963928, false, ConfirmPasswordFieldContent.INSTANCE);

    /**
     * Key -57173625 matches ConfirmPasswordLockIcon's trace key; a content object that needs
     * state, such as ConfirmPasswordVisibilityIcon, cannot live here because these singletons
     * capture nothing.
     */
    public static final ComposableLambda confirmLockIconLambda = ComposableLambdaKt.composableLambdaInstance(-57173625, false, ConfirmPasswordLockIcon.INSTANCE);

    public static final ComposableLambda buttonLabelLambda = ComposableLambdaKt.composableLambdaInstance(357532668, false, PasswordInputButtonLabel.INSTANCE);
}
