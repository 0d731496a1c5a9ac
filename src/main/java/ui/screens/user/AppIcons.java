/*
 * Holds one static ComposableLambda that wraps UserEditIconComposable.INSTANCE under a fixed key,
 * built once when the class loads.
 */
package ui.screens.user;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AppIcons {
    public static final AppIcons INSTANCE = new AppIcons();
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(120372701, false, UserEditIconComposable.INSTANCE);
}
