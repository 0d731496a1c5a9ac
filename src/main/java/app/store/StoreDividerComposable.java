/*
 * Wraps the divider composable as a two-argument function held in one instance, so callers can
 * pass it as content without building a new lambda.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;


/**
 * StoreDividerComposable as a composable lambda, for ComposableSingletons (key -672829854).
 */
public final class StoreDividerComposable implements Function2<Object, Object, Object> {
    public static final StoreDividerComposable INSTANCE = new StoreDividerComposable();

    /**
     * Private, so INSTANCE is the only object.
     */
    private StoreDividerComposable() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips when the flags pass this test and the composer is skipping. Otherwise it draws the
        // divider with changed flags 0.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StoreDividerComposableKt.StoreDividerComposable(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
