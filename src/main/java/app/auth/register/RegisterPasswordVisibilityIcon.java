/*
 * Draws an eye icon that mirrors the password visibility flag of a RegisterUiState held in a
 * State. One boolean picks the vector, the group key and the description string. The description
 * is fetched through ComposeUtil.stringResourceInGroup. Because the flag is read from the State
 * during composition, toggling it recomposes the icon.
 */
package app.auth.register;

import com.milerix.android.R;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterPasswordVisibilityIcon implements Function2 {
    /**
     * This field is supplied at construction and read on each invoke; its value is cast to
     * RegisterUiState, so any other type throws ClassCastException.
     */
    public final State state;

    public RegisterPasswordVisibilityIcon(State state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(39553470, changed, -1, "com.milerix.android.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:223)");
            }
            // A true flag selects the VisibilityOff vector and a false flag selects Visibility;
            // the local holds either one despite its name.
            ImageVector visibilityOff = ((RegisterUiState) this.state.getValue()).getPasswordVisible() ? VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault()) : VisibilityKt.getVisibility(Icons.INSTANCE.getDefault());
            // Group key and description string depend on whether the password is shown
            int groupKey;
            int stringId;
            if (((RegisterUiState) this.state.getValue()).getPasswordVisible()) {
                groupKey = 498851671;
                stringId = R.string.hide_password;
            } else {
                groupKey = 498853079;
                stringId = R.string.show_password;
            }
            // For example, with passwordVisible true, key 498851671 and hide_password are used
            // with VisibilityOff; with false, key 498853079 and show_password are used with
            // Visibility.
            ComposeBridges.Icon(visibilityOff, ComposeUtil.stringResourceInGroup(composer, groupKey, stringId, composer, 0), null, AuthColors.iconColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
