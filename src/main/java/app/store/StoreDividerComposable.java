package app.store;

import androidx.compose.runtime.Composer;

import functions.ComposeFunction2;
import core.UnitValue;

/**
 * StoreDividerComposable as a composable lambda, for ComposableSingletons (key -672829854).
 */
public final class StoreDividerComposable implements ComposeFunction2 {
    public static final StoreDividerComposable INSTANCE = new StoreDividerComposable();

    private StoreDividerComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StoreDividerComposableKt.StoreDividerComposable(composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
