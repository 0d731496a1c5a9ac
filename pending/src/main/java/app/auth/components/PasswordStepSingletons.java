/*
 * Keeps four ComposableLambda constants built once at class load from INSTANCE singletons, each
 * with a fixed integer key and false as the tracking flag, so readers share one wrapper per field.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PasswordStepSingletons {

    public static final PasswordStepSingletons INSTANCE = new PasswordStepSingletons();

    public static final ComposableLambda lambda537216158 = ComposableLambdaKt.composableLambdaInstance(537216158, false, ItemClickHandler.INSTANCE);

    /**
     * Wraps LockIconLambda under key -1473055968, matching the key it traces with.
     */
    public static final ComposableLambda lambdaN1473055968 = ComposableLambdaKt.composableLambdaInstance(-1473055968, false, LockIconLambda.INSTANCE);

    public static final ComposableLambda lambda154061558 = ComposableLambdaKt.composableLambdaInstance(154061558, false, SecondaryButtonLabel.INSTANCE);

    public static final ComposableLambda lambdaN305600549 = ComposableLambdaKt.composableLambdaInstance(-305600549, false, SectionDefaults.INSTANCE);
}
