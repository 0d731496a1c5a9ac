/*
 * Wraps the main eSIM screen's reusable pieces (an add icon, a spacer and several button contents)
 * as ComposableLambda fields built once at class initialization. Each wraps a singleton with no
 * fields, so one instance can be shared by every composition without carrying per-call data.
 */
package esim.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EsimScreenComposables {
    public static final EsimScreenComposables INSTANCE = new EsimScreenComposables();
    /**
     * Key -1452691672 matches the id that AddIconComposable passes to traceEventStart.
     */
    public static final ComposableLambda addIconLambda = ComposableLambdaKt.composableLambdaInstance(-1452691672, false, AddIconComposable.INSTANCE);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(336869677, false, EsimScreenSpacerLambda.INSTANCE);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(-647523304, false, RefreshButtonContent.INSTANCE);
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(1807473545, false, OutlinedRefreshButtonContent.INSTANCE);
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(-29711157, false, AccountButtonContent.INSTANCE);
    public static final ComposableLambda lambdaSix = ComposableLambdaKt.composableLambdaInstance(6722739, false, EsimButtonContent.INSTANCE);
}
