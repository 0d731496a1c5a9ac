/*
 * Holds the recharge screen's shared ComposableLambda instances, each created once at class load
 * around a singleton block that captures nothing.
 */
package esim.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EsimRechargeComposables {
    public static final EsimRechargeComposables INSTANCE = new EsimRechargeComposables();
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(1805903381, false, ListItemsFactory.INSTANCE);
    /**
     * Key -192956714 equals the trace id that RechargeBackIconComposable reports, so both refer to
     * one composable group.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-192956714, false, RechargeBackIconComposable.INSTANCE);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(2122955070, false, RechargeButtonContent.INSTANCE);
}
