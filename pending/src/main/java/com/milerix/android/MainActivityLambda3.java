/*
 * Composable body that shows lambda2 inside ScreenContainer.Content. It skips itself when Compose
 * reports unchanged inputs, and it brackets the call with trace events while tracing is on.
 */
package com.milerix.android;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.ScreenContainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MainActivityLambda3 implements Function2<Object, Object, Object> {
    public static final MainActivityLambda3 INSTANCE = new MainActivityLambda3();

    public MainActivityLambda3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        // Adapts the generic call by casting the first argument to Composer and unboxing the
        // second into the changed-flags int.
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2 and the composer is skipping. For example,
        // i = 6 (6 & 3 = 2) while skipping goes to skipToGroupEnd, and i = 0 always runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(31749869, i, -1, "com.milerix.android.ComposableSingletons$MainActivityKt.lambda-3.<anonymous> (MainActivity.kt:41)");
            }
            ScreenContainer.Content(false, MainActivityComposables.lambda2, composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
