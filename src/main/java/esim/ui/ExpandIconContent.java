/*
 * Draws the expand/collapse arrow for the QR code card from a boolean state shared with its
 * caller. Reading that state inside invoke ties this block to it, so when the caller flips the
 * value, the arrow and its description change together on the next composition.
 */
package esim.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.navigation.ComposeUtil;

public final class ExpandIconContent implements Function2<Object, Object, Object> {
    /**
     * Holds a Boolean owned by the caller; a null or non-Boolean value fails the casts below.
     */
    public final MutableState $expandedState;

    public ExpandIconContent(MutableState expandedState) {
        this.$expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-528959696, changed, -1, "com.milerix.android.ui.screens.esim.QrCodeCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EsimDetailScreen.kt:391)");
        }
        // True shows the up arrow; false shows the down arrow.
        ImageVector keyboardArrowDown = ((Boolean) this.$expandedState.getValue()).booleanValue() ? KeyboardArrowUpKt.getKeyboardArrowUp(Icons.INSTANCE.getDefault()) : KeyboardArrowDownKt.getKeyboardArrowDown(Icons.INSTANCE.getDefault());
        boolean expanded = ((Boolean) this.$expandedState.getValue()).booleanValue();
        // Expanded and collapsed descriptions are read in separate replace groups
        String stringResourceInGroup = ComposeUtil.stringResourceInGroup(composer, expanded ? 170780633 : 170781879, expanded ? R.string.collapse : R.string.expand, composer, 0);
        // The modifier and tint stay null and 0L; only the icon and the description vary with the
        // state.
        ComposeBridges.Icon(keyboardArrowDown, stringResourceInGroup, null, 0L, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
