/*
 * Draws the eye icon for the login password field from the state it was given. When
 * passwordVisible is true it shows the VisibilityOff icon with the hide_password label. Otherwise
 * it shows the Visibility icon with show_password. Because the flag is read through State.getValue
 * during composition, a flip made by AuthStateToggleAction kind 0 leads to a redraw with the other
 * icon and label.
 */
package app.auth.register;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.navigation.ComposeUtil;
import app.theme.AuthColors;
import com.milerix.android.R;

public final class PasswordVisibilityIcon implements Function2<Object, Object, Object> {
    /**
     * Its value must be a LoginUiState, because both reads cast to it.
     */
    public final State visibilityState;

    public PasswordVisibilityIcon(State visibilityState) {
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object $composer, Object it) {
        Composer $composer2 = (Composer) $composer;
        int it2 = ((Number) it).intValue();
        if ((it2 & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2031384343, it2, -1, "com.example.android.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:126)");
            }
            State visibilityState = this.visibilityState;
            // The icon and label are chosen from two separate reads of the state, and both reads
            // give the same answer within one composition.
            ImageVector imageVector = ((LoginUiState) visibilityState.getValue()).getPasswordVisible() ? VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault()) : VisibilityKt.getVisibility(Icons.INSTANCE.getDefault());
            // Group key and label follow the current visibility
            int groupKey;
            int labelRes;
            if (((LoginUiState) visibilityState.getValue()).getPasswordVisible()) {
                groupKey = -1641589939;
                labelRes = R.string.hide_password;
            } else {
                groupKey = -1641588531;
                labelRes = R.string.show_password;
            }
            // stringResourceInGroup receives a distinct group key for each branch, so the visible
            // and hidden label lookups stay in separate groups.
            ComposeBridges.Icon(imageVector, ComposeUtil.stringResourceInGroup($composer2, groupKey, labelRes, $composer2, 0), null, AuthColors.textLow, $composer2, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
