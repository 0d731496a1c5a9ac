/*
 * Holds four shared ComposableLambda wrappers, created once when the class loads. Each wraps a
 * singleton Function2 content object with a fixed integer key and tracking turned off, so callers
 * reuse one instance instead of building a new lambda on each composition.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IconLambdas {
    public static final IconLambdas INSTANCE = new IconLambdas();
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-468066261, false, EmailInputLambdas.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1394938122, false, AboutUsBackIconLambda.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1716278590, false, AboutUsCardContentSingleton.INSTANCE);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-359229104, false, AboutUsAppInfoItemSingleton.INSTANCE);
}
