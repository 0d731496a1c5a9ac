/*
 * Composable body that runs AppNavigation. It skips itself when Compose reports unchanged inputs,
 * and it emits trace start and end events around the call while tracing is active.
 */
package com.milerix.android;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.navigation.AppNavigationKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MainActivityLambda1 implements Function2<Object, Object, Object> {
    public static final MainActivityLambda1 INSTANCE = new MainActivityLambda1();

    public MainActivityLambda1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        // Casts the first argument to Composer and unboxes the second into the changed-flags int,
        // then returns Unit as Function2 requires.
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    
    public final void invoke(Composer composer, int i) {
        // Runs unless the low two bits of i are 2 and the composer is skipping. For example, i = 6
        // (bits 10) while skipping jumps to skipToGroupEnd, while i = 0 always runs AppNavigation.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-318469519, i, -1, "com.milerix.android.ComposableSingletons$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:46)");
            }
            AppNavigationKt.AppNavigation(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
