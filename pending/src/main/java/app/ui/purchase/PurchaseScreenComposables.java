/*
 * Holds the purchase screen's fixed composable bodies as static singletons. Each field wraps one
 * stateless Function2 instance in a ComposableLambda, together with a numeric key and false for
 * the tracked flag. Because these are created once at class load, composition reuses the same
 * objects on every pass instead of allocating new lambdas. The keys of lambda2 and lambda10 equal
 * the trace keys that BackArrowIconLambda and PlusLabelLambda pass to traceEventStart, so changing
 * a key here should be matched inside the corresponding class.
 */
package app.ui.purchase;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PurchaseScreenComposables {
    public static final PurchaseScreenComposables INSTANCE = new PurchaseScreenComposables();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1203344716, false, PurchaseScreenLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(589530515, false, BackArrowIconLambda.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1547917008, false, PurchaseScreenLambda3.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1396640178, false, ButtonContentHolder.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1106278537, false, ListItemsFactory.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(366000056, false, HeaderItemContent.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(260952025, false, PurchaseScreenLambda7.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-526239648, false, AboutUsCardContent.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1859796506, false, SettingsItemContent.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(272160989, false, PlusLabelLambda.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1943727276, false, ClickHandlerLambda.INSTANCE);
}
