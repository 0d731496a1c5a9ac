/*
 * A Compose lambda for a password field's trailing icon, driven by a Boolean MutableState. When
 * the state is true it shows the Visibility icon labelled hide_password, and when false it shows
 * the VisibilityOff icon labelled show_password. Because the state is read during composition, a
 * change to it recomposes this icon.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.navigation.ComposeUtil;
import com.milerix.android.R;

public final class PasswordVisibilityIconContent implements Function2<Object, Object, Object> {
    /**
     * Must hold a non-null Boolean, because both reads cast and unbox it without a check.
     */
    public final MutableState visibleState;

    public PasswordVisibilityIconContent(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int intValue = ((Number) arg2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(406036931, intValue, -1, "com.milerix.android.ui.screens.user.SecuritySettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SecuritySettingsScreen.kt:222)");
            }
            State visibleState = this.visibleState;
            // The icon reflects the current state and the label names the action a tap would take.
            // For example, when the state is true the open-eye icon is paired with the
            // hide_password label.
            ImageVector vector = ((Boolean) visibleState.getValue()).booleanValue() ? VisibilityKt.getVisibility(Icons.INSTANCE.getDefault()) : VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault());
            int groupKey;
            int stringRes;
            // The state is read a second time here instead of reusing the first read, so the icon
            // and the label come from two separate reads of the same state.
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                // Each branch pairs its string id with its own group key, and both are passed to
                // ComposeUtil.stringResourceInGroup, so the two label lookups use different keys.
                groupKey = 104629211;
                stringRes = R.string.hide_password;
            } else {
                groupKey = 104630779;
                stringRes = R.string.show_password;
            }
            ComposeBridges.Icon(vector, ComposeUtil.stringResourceInGroup(composer, groupKey, stringRes, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
