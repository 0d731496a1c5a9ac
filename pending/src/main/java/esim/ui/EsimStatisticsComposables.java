/*
 * Keeps the statistics screen's fixed content blocks as ComposableLambda fields. Each is created
 * once during class initialization from a singleton that captures no state, so screens can
 * reference it without building new lambdas.
 */
package esim.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EsimStatisticsComposables {
    public static final EsimStatisticsComposables INSTANCE = new EsimStatisticsComposables();
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(870163421, false, StatisticsTitleContent.INSTANCE);
    /**
     * Key 1425091614 matches the trace id used inside StatisticsBackIconComposable.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(1425091614, false, StatisticsBackIconComposable.INSTANCE);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(1738469444, false, ComposeContentLambdaA.INSTANCE);
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(-1057100179, false, UsageCardContent2.INSTANCE);
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(-963294420, false, StatisticsScrollContent.INSTANCE);
}
