/*
 * Draws the eye icon of a password field's show/hide toggle, choosing the icon and its description
 * from the Boolean held in visibilityState. True shows the VisibilityOff icon with its hide label,
 * and false shows the Visibility icon with its show label, both tinted
 * AuthScreenDefaults.textPrimary. The state belongs to the caller; this class only reads it.
 */
package app.auth.components;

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

import app.ui.AuthScreenDefaults;

public final class PasswordVisibilityIcon2 implements Function2<Object, Object, Object> {

    /**
     * Must hold a non-null Boolean, since invoke casts and unboxes it; any other value makes that
     * cast or unboxing throw.
     */
    public final MutableState visibilityState;

    public PasswordVisibilityIcon2(MutableState state) {
        this.visibilityState = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nComposer = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        if ((intValue & 3) == 2 && nComposer.getSkipping()) {
            nComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1560413506, intValue, -1, "com.milerix.android.ui.screens.auth.components.LoginStep2_PasswordInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginStep2_PasswordInput.kt:113)");
            }
            State lState = this.visibilityState;
            // Reading the state's value during composition subscribes this body to it, so flipping
            // the Boolean redraws the icon. Both reads happen within the same composition and see
            // the same value, which keeps the icon and its description in step.
            ComposeBridges.Icon(((Boolean) lState.getValue()).booleanValue() ? VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault()) : VisibilityKt.getVisibility(Icons.INSTANCE.getDefault()), ((Boolean) lState.getValue()).booleanValue() ? "隐藏密码" : "显示密码", null, AuthScreenDefaults.textPrimary, nComposer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
