/*
 * Runs the standard skip check and, while tracing is on, a start and an end trace event, with
 * nothing drawn between them.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: VideoTutorialsScreen.kt */
public final class VideoTutorialsEmptyLambda implements Function2<Object, Object, Object> {
    public static final VideoTutorialsEmptyLambda INSTANCE = new VideoTutorialsEmptyLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(318896435, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$VideoTutorialsScreenKt.lambda-4.<anonymous> (VideoTutorialsScreen.kt:208)");
            }
            // Nothing sits between the two trace calls, so a run that is not skipped still
            // produces no UI; the pair of trace events is its only effect.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
