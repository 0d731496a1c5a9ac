/*
 * Singleton content block that draws the auto-mirrored back-arrow icon, described by the localized
 * R.string.back text. It repeats BackArrowIconLambda's drawing under its own trace key, and draws
 * only when the skip check does not hold.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.milerix.android.R;


/**
 * Back arrow icon composable for the FAQ screen.
 */
public final class FaqBackArrowLambda implements Function2<Object, Object, Object> {

    public static final FaqBackArrowLambda INSTANCE = new FaqBackArrowLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Unboxing goes through Number rather than Integer, so any boxed numeric type is accepted.
        // Anything that is not a Number still throws ClassCastException.
        final int changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        410796312,
                        changed,
                        -1,
                        "com.example.android.ui.screens.user.ComposableSingletons$FAQScreenKt.lambda-2.<anonymous> (FAQScreen.kt:129)"
                );
            }
            // The content description is resolved through stringResource with the current
            // composer, so it is read from the app's resources during composition.
            ComposeBridges.Icon(
                    ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(R.string.back, composer, 0),
                    null,
                    0L,
                    composer,
                    0,
                    12
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
