/*
 * Holds the help center screen's composable lambdas as shared static instances, each wrapping a
 * stateless singleton body so the same ComposableLambda object is reused on every composition.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Composable singletons of the help center screen. */
public final class UserScreenLambdas3 {
    public static final UserScreenLambdas3 INSTANCE = new UserScreenLambdas3();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(357287589, false, HelpCenterTitleLambda.INSTANCE);
    /**
     * Its key 706232068 is the same value HelpCenterBackIconLambda passes to traceEventStart.
     */
    public static final ComposableLambda helpCenterBackIconLambda = ComposableLambdaKt.composableLambdaInstance(706232068, false, HelpCenterBackIconLambda.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1803954645, false, HelpCenterBodyLambda.INSTANCE);
}
