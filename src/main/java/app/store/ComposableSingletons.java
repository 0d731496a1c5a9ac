/*
 * Holds five composable lambda instances, built once when the class initializes, each wrapping the
 * INSTANCE of a body class under a fixed key so callers reuse one instance rather than creating
 * one per call. SearchBarLambda reads searchButtonContent from here.
 */
package app.store;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final ComposableLambda leadingIconContent = ComposableLambdaKt.composableLambdaInstance(1583015437, false, LeadingIconLambda.INSTANCE);
    /**
     * The key matches the one SearchIconLambda passes to traceEventStart.
     */
    public static final ComposableLambda searchIcon = ComposableLambdaKt.composableLambdaInstance(-1529719124, false, SearchIconLambda.INSTANCE);
    public static final ComposableLambda searchButtonContent = ComposableLambdaKt.composableLambdaInstance(298356467, false, ClickHandlerLambda.INSTANCE);
    public static final ComposableLambda trailingIconContent = ComposableLambdaKt.composableLambdaInstance(-672829854, false, StoreDividerComposable.INSTANCE);
    public static final ComposableLambda previewContent = ComposableLambdaKt.composableLambdaInstance(1897506182, false, PreviewLambda.INSTANCE);
}
