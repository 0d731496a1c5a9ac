/*
 * Holds three Compose lambda singletons, each built once when the class loads from a Function2
 * instance under a fixed key. lambda3 renders lambda2 inside a screen container, so both must be
 * initialised before lambda3 runs.
 */
package com.milerix.android;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MainActivityComposables {
    public static final MainActivityComposables INSTANCE = new MainActivityComposables();
    /**
     * The key equals the one MainActivityLambda1 passes to traceEventStart. The false argument
     * creates the lambda untracked.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-318469519, false, MainActivityLambda1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1781983444, false, MainScreenComposables.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(31749869, false, MainActivityLambda3.INSTANCE);

    public MainActivityComposables() {

    }
}
