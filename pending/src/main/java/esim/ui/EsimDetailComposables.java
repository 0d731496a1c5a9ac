/*
 * Gathers the detail screen's fixed content pieces into shared ComposableLambda fields. Each is
 * built once, when the class initializes, from a stateless singleton block, so every composition
 * reuses the same instance instead of allocating a new lambda.
 */
package esim.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EsimDetailComposables {
    public static final EsimDetailComposables INSTANCE = new EsimDetailComposables();
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(1178543642, false, DetailTitleContent.INSTANCE);
    /**
     * Key 1085535161 is the same id that BackIconComposable passes to traceEventStart, which ties
     * this wrapper to that block.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(1085535161, false, BackIconComposable.INSTANCE);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(-53007275, false, EsimDownloadLabel.INSTANCE);
    public static final ComposableLambda copyIconLambda = ComposableLambdaKt.composableLambdaInstance(-287239156, false, CopyIconComposable.INSTANCE);
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(114616391, false, EsimDetailCardContent.INSTANCE);
}
