/*
 * Keeps composable lambdas as static singletons, so every composition reuses one instance instead
 * of allocating a new one.
 */
package app.ui.regions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.store.SearchIconLambda;

/**
 * The region packages screen's shared composable lambdas, created once with tracking off.
 */
public final class RegionPackagesLambdas {
    /**
     * INSTANCE is the holder itself; the lambdas are static fields created when the class loads.
     */
    public static final RegionPackagesLambdas INSTANCE = new RegionPackagesLambdas();
    // The search icon of the search bar's trailing button.
    public static final ComposableLambda searchIconContent = ComposableLambdaKt.composableLambdaInstance(865740960, false, SearchIconLambda.INSTANCE);
}
