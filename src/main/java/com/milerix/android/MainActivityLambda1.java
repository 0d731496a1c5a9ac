package com.milerix.android;

import core.UnitValue;
import functions.ComposeFunction2;
import app.navigation.AppNavigationKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MainActivityLambda1 implements ComposeFunction2 {
    public static final MainActivityLambda1 INSTANCE = new MainActivityLambda1();

    public MainActivityLambda1() {
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object object, Object object2) {
        invoke((Composer) object, ((Number) object2).intValue());
        return UnitValue.INSTANCE;
    }

    
    /**
     * Compose body that renders the app's navigation graph.
     */
    public final void invoke(Composer composer, int i) {
        // Bits 0-1 of i carry change state, and value 2 means nothing changed. When the composer
        // is also skipping, the whole group is skipped.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key must equal the one passed for lambda1 in MainActivityComposables.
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
