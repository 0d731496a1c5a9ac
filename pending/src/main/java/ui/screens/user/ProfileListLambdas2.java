/*
 * Keeps four shared ComposableLambda fields, created during class initialisation. Each wraps one
 * stateless function object: LambdaContentR1, LambdaContentS1, LambdaContentT1 or
 * ProfileListAddIcon.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileListLambdas2 {
    public static final ProfileListLambdas2 INSTANCE = new ProfileListLambdas2();

    public static final ComposableLambda contentSlotA = ComposableLambdaKt.composableLambdaInstance(-844850939, false, LambdaContentR1.INSTANCE);

    public static final ComposableLambda contentSlotB = ComposableLambdaKt.composableLambdaInstance(-2053122716, false, LambdaContentS1.INSTANCE);

    public static final ComposableLambda contentSlotC = ComposableLambdaKt.composableLambdaInstance(1511708595, false, LambdaContentT1.INSTANCE);

    /**
     * Key 2014788252 matches the trace key that ProfileListAddIcon uses, so this wrapper and its
     * trace events carry the same number.
     */
    public static final ComposableLambda contentSlotD = ComposableLambdaKt.composableLambdaInstance(2014788252, false, ProfileListAddIcon.INSTANCE);
}
