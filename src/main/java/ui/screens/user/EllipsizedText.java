/*
 * Draws the stored string as a text element cut with an ellipsis. It is a composable function
 * object taking the composer and a changed mask.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextOverflow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EllipsizedText implements Function2 {

    public final String text;

    public EllipsizedText(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Low two mask bits equal to 2 mean the force bit is clear; if the composer can also skip,
        // the body is skipped. For example, mask 2 skips while mask 3 redraws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls run only while a trace is active, and the matching traceEventEnd below
            // is guarded the same way.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-322073408, i, -1, "com.milerix.android.ui.screens.user.VideoTutorialsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoTutorialsScreen.kt:215)");
            }
            // Passes the ellipsis overflow from ComposeBridges and puts false and 1 where
            // Material3 Text takes softWrap and maxLines. The other style slots get null or 0L.
            ComposeBridges.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, ComposeBridges.getEllipsis(), false, 1, 0, null, null, composer, 0, 3120, 120830);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
