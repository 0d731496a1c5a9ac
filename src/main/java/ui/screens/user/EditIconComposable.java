/*
 * A stateless singleton content lambda that draws the filled Edit icon from the default icon set,
 * with no content description and the default tint and modifier.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: PhysicalEsimScreen.kt */
public final class EditIconComposable implements Function2<Object, Object, Object> {
    public static final EditIconComposable INSTANCE = new EditIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags 2 on a skipping composer keep the icon already drawn; other flags redraw it.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1993507532, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$PhysicalEsimScreenKt.lambda-10.<anonymous> (PhysicalEsimScreen.kt:316)");
            }
            // Defaults mask 12 is 4 plus 8, setting bits 2 and 3, so the modifier and tint take
            // their defaults and the 0L placeholder tint is not used.
            ComposeBridges.Icon(EditKt.getEdit(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
