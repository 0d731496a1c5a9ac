/*
 * Draws an eye icon that follows the confirm-password visibility flag of a RegisterUiState held in
 * a State. The flag picks both the vector and the description. The description is loaded through
 * ComposeUtil.stringResourceInGroup under a key that differs per branch. Because the State is read
 * during composition, a change to the flag causes this body to recompose.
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

public final class RegisterConfirmVisibilityIcon implements Function2 {
    /**
     * This field is supplied by the caller and read on every invoke; its value must be a
     * RegisterUiState, or the casts in invoke throw ClassCastException.
     */
    public final State state;

    public RegisterConfirmVisibilityIcon(State state) {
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
                ComposerKt.traceEventStart(1262156095, changed, -1, "com.milerix.android.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:277)");
            }
            // When the flag is true the VisibilityOff vector is chosen, and when false the
            // Visibility vector; the local holds either one despite its name.
            ImageVector visibilityOff = ((RegisterUiState) this.state.getValue()).getConfirmPasswordVisible() ? VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault()) : VisibilityKt.getVisibility(Icons.INSTANCE.getDefault());
            // Group key and description string depend on whether the confirmation is shown
            int groupKey;
            int stringId;
            // The flag is read a second time here, so the vector and the description both come
            // from the State's value at this point in the call.
            if (((RegisterUiState) this.state.getValue()).getConfirmPasswordVisible()) {
                groupKey = 498954935;
                stringId = R.string.hide_password;
            } else {
                groupKey = 498956343;
                stringId = R.string.show_password;
            }
            // For example, with confirmPasswordVisible true, key 498954935 and hide_password go
            // with VisibilityOff; with false, key 498956343 and show_password go with Visibility.
            ComposeBridges.Icon(visibilityOff, ComposeUtil.stringResourceInGroup(composer, groupKey, stringId, composer, 0), null, AuthColors.iconColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
