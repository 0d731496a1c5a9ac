/*
 * Shows an indicator for the email-validation status stored in a RegisterUiState held in a State.
 * While the check runs it draws a 20 dp spinner, and for a result it draws a check icon or an
 * error icon. Each branch is emitted inside its own replace group with a distinct key, so the
 * composer can swap one indicator for another when the status changes. Reading the State during
 * composition makes a status change recompose this body.
 */
package app.auth.register;

import app.compose.ComposeBridges;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import app.theme.AuthColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterEmailStatusIcon implements Function2 {
    /**
     * This field is read on every invoke; its value must be a RegisterUiState whose
     * emailValidationStatus is non-null, or the cast or the ordinal call fails.
     */
    public final State state;

    public RegisterEmailStatusIcon(State state) {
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
                ComposerKt.traceEventStart(1248472890, changed, -1, "com.milerix.android.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:123)");
            }
            // 1: check in progress, 2: email available, 3: email exists, 4: validation failed
            int ordinal = ((RegisterUiState) this.state.getValue()).getEmailValidationStatus().ordinal();
            // Ordinal 1 is tested first and handled in the final else; ordinals 2, 3 and 4 get
            // their own branches, and every other ordinal falls to an empty group.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    composer.startReplaceGroup(138562720);
                    // The descriptions on this icon and the two error icons are fixed English
                    // strings rather than string resources.
                    ComposeBridges.Icon(CheckCircleKt.getCheckCircle(Icons.INSTANCE.getDefault()), "Email available", null, AuthColors.successColor, composer, 3120, 4);
                    composer.endReplaceGroup();
                } else if (ordinal == 3) {
                    composer.startReplaceGroup(138960109);
                    ComposeBridges.Icon(ErrorKt.getError(Icons.INSTANCE.getDefault()), "Email exists", null, AuthColors.errorColor, composer, 3120, 4);
                    composer.endReplaceGroup();
                } else if (ordinal != 4) {
                    composer.startReplaceGroup(139700171);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(139344168);
                    ComposeBridges.Icon(ErrorKt.getError(Icons.INSTANCE.getDefault()), "Validation failed", null, AuthColors.errorColor, composer, 3120, 4);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(138166757);
                // The spinner gets a 20 dp size modifier, the auth icon color, and a second dp
                // value of 2; the remaining arguments are passed through as given.
                ComposeBridges.CircularProgressIndicator(ComposeBridges.size(Modifier.Companion, ComposeBridges.dp(20)), AuthColors.iconColor, ComposeBridges.dp(2), 0L, 0, composer, 438, 24);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
