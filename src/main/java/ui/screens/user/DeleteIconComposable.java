/*
 * A stateless content lambda held as a single INSTANCE. It draws the filled Delete icon from the
 * default icon set, with no content description, tinted with the error colour of the current
 * MaterialTheme colour scheme.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


/* compiled from: PhysicalEsimScreen.kt */
public final class DeleteIconComposable implements Function2<Object, Object, Object> {
    public static final DeleteIconComposable INSTANCE = new DeleteIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With flags 2 and a skipping composer the icon is left untouched; any other low-bit
        // value, or a non-skipping composer, redraws it.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1465717475, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$PhysicalEsimScreenKt.lambda-12.<anonymous> (PhysicalEsimScreen.kt:326)");
            }
            // The colour scheme is read through the composer, so the tint follows theme changes.
            // Defaults mask 4 sets bit 2, so only the modifier takes its default and the error
            // tint is applied.
            ComposeBridges.Icon(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), null, null, ComposeBridges.getError(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
