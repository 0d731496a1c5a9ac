/*
 * Holds three ComposableLambda singletons that are built once when the class loads. They wrap the
 * LambdaContentV0, PrivacyPolicyBackIcon and PrivacyPolicyLambda function objects, so every caller
 * shares one wrapper per slot.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PrivacyPolicyLambdas {
    public static final PrivacyPolicyLambdas INSTANCE = new PrivacyPolicyLambdas();

    /**
     * Each call passes false as the tracked flag of composableLambdaInstance.
     */
    public static final ComposableLambda contentSlotX = ComposableLambdaKt.composableLambdaInstance(-702288911, false, LambdaContentV0.INSTANCE);

    /**
     * The key here, -1318656368, is the same number PrivacyPolicyBackIcon passes to
     * traceEventStart.
     */
    public static final ComposableLambda contentSlotY = ComposableLambdaKt.composableLambdaInstance(-1318656368, false, PrivacyPolicyBackIcon.INSTANCE);

    public static final ComposableLambda contentSlotZ = ComposableLambdaKt.composableLambdaInstance(-98107454, false, PrivacyPolicyLambda.INSTANCE);
}
