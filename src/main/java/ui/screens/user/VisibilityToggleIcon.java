/*
 * Draws the eye icon for a show/hide control. When visibleState holds true it shows the Visibility
 * icon with the content_desc_hide description; otherwise it shows VisibilityOff with
 * content_desc_show.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.navigation.ComposeUtil;
import kotlin.jvm.functions.Function2;
import com.milerix.android.R;
import kotlin.Unit;

public final class VisibilityToggleIcon implements Function2 {

    /**
     * Must hold a non-null Boolean, because it is cast and unboxed twice per draw. Reading it
     * during composition makes this lambda recompose when the value changes.
     */
    public final MutableState visibleState;

    public VisibilityToggleIcon(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Low mask bits 2 with a skipping composer skip the draw; mask 3 forces it.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-336639285, i, -1, "com.milerix.android.ui.screens.user.SecuritySettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SecuritySettingsScreen.kt:166)");
            }
            // The icon and the description come from two separate reads of the same state. Each
            // string lookup goes through ComposeUtil.stringResourceInGroup with its own key
            // constant, so the hide and show branches use different groups.
            ComposeBridges.Icon(((Boolean) this.visibleState.getValue()).booleanValue() ? VisibilityKt.getVisibility(Icons.INSTANCE.getDefault()) : VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault()), ((Boolean) this.visibleState.getValue()).booleanValue() ? ComposeUtil.stringResourceInGroup(composer, 104537883, R.string.content_desc_hide, composer, 0) : ComposeUtil.stringResourceInGroup(composer, 104539451, R.string.content_desc_show, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
