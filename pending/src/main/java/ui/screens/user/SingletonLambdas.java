/*
 * Holds four static ComposableLambda fields for order-history pieces and ReloginCoroutine, each
 * built once at class load from a singleton content object with its own key and tracking off, so
 * all callers share one instance per field.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SingletonLambdas {
    public static final SingletonLambdas INSTANCE = new SingletonLambdas();

    public static final ComposableLambda reloginLambda = ComposableLambdaKt.composableLambdaInstance(1321072898, false, ReloginCoroutine.INSTANCE);

    public static final ComposableLambda orderHistoryBackIconLambda = ComposableLambdaKt.composableLambdaInstance(818680865, false, OrderHistoryBackIcon.INSTANCE);

    public static final ComposableLambda orderHistoryRefreshIconLambda = ComposableLambdaKt.composableLambdaInstance(-276307664, false, OrderHistoryRefreshIcon.INSTANCE);

    public static final ComposableLambda orderHistorySpacerItemLambda = ComposableLambdaKt.composableLambdaInstance(1042369795, false, OrderHistorySpacerItem.INSTANCE);
}
