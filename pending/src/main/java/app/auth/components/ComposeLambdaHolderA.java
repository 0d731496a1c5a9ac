/*
 * Holds two composable lambda singletons, each built once at class load by wrapping a shared
 * content object under a fixed group key, so callers reuse one instance instead of allocating a
 * new lambda per composition.
 */
package app.auth.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaHolderA {
    public static final ComposeLambdaHolderA INSTANCE = new ComposeLambdaHolderA();
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-917386074, false, ComposeContentLambdaM.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1656538084, false, ComposeContentLambdaN.INSTANCE);
}
