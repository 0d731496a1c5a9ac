/*
 * Draws the show or hide icon for the password field in the password step, choosing the vector and
 * the description from a captured boolean state. Reading that state during composition ties this
 * body to it, so a toggle recomposes only this icon.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.VisibilityKt;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import theme.AppColors;

/* compiled from: RegisterStep2_PasswordInput.kt */
public final class PasswordVisibilityIcon implements Function2<Object, Object, Object> {
    /**
     * Expected to hold a non-null Boolean; a null or non-Boolean value throws at the cast while
     * composing.
     */
    public final MutableState visibilityState;

    public PasswordVisibilityIcon(MutableState mutableState) {
        this.visibilityState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A mask with low bits 2 plus a skipping composer reuses the last output; for example 2
        // skips and 0 draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Traces under -162602190, separate from the confirm field's key, so the two icons
                // can be told apart.
                ComposerKt.traceEventStart(-162602190, intValue, -1, "com.milerix.android.ui.screens.auth.components.RegisterStep2_PasswordInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterStep2_PasswordInput.kt:155)");
            }
            MutableState mutableState = this.visibilityState;
            // True shows the visibility-off vector with the first description and false shows the
            // visibility vector with the second; both reads come from the same pass, so vector and
            // description stay paired.
            ComposeBridges.Icon(((Boolean) mutableState.getValue()).booleanValue() ? VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE) : VisibilityKt.getVisibility(Icons.Outlined.INSTANCE), ((Boolean) mutableState.getValue()).booleanValue() ? "\u9690\u85cf\u5bc6\u7801" : "\u663e\u793a\u5bc6\u7801", null, AppColors.iconTint, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
