/*
 * Draws a container Surface whose inner content is a remembered composable lambda built from
 * EditProfileContent. The Surface uses the medium corner radius from AppShapes, the theme's
 * surface colour and an 8 dp elevation. All nine constructor values are handed unchanged to that
 * inner content. This block only reads them to build it. It follows the same skip-or-render
 * pattern as the other blocks: redraw unless the caller reports no change and the composer is
 * skipping.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.ComposeBridges;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import theme.AppShapes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EditProfileDialogContent implements Function2<Object, Object, Object> {
    public final String title;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState addressState;
    public final MutableState errorState;
    public final Function0 onDismiss;
    /**
     * Captured as a plain boolean, not as state. A change in saving status therefore reaches the
     * inner content only when a new EditProfileDialogContent is constructed. The MutableState
     * fields, by contrast, can change without a new instance.
     */
    public final boolean isSaving;
    public final Function3 onSave;

    public EditProfileDialogContent(String title, MutableState nameState, MutableState emailState, MutableState phoneState, MutableState addressState, MutableState errorState, Function0 onDismiss, boolean isSaving, Function3 onSave) {
        this.title = title;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.errorState = errorState;
        this.onDismiss = onDismiss;
        this.isSaving = isSaving;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-84008833, changed, -1, "com.milerix.android.ui.screens.user.EditProfileDialog.<anonymous> (EditProfileDialog.kt:43)");
            }
            // The AppShapes singleton is touched before its static cornerMedium is read. The shape
            // is then built from that radius.
            AppShapes.INSTANCE.getClass();
            RoundedCornerShape shape = ComposeBridges.RoundedCornerShape(AppShapes.cornerMedium);
            long surfaceColor = ComposeBridges.getSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            float elevation = ComposeBridges.dp(8);
            // rememberComposableLambda keeps one lambda under key -208753788 across recompositions
            // and updates its block with the new EditProfileContent. The Surface therefore
            // receives a stable lambda object. The trailing integers are the call's change and
            // default masks.
            ComposeBridges.Surface(null, shape, surfaceColor, 0L, elevation, 0.0f, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-208753788, true, new EditProfileContent(this.title, this.nameState, this.emailState, this.phoneState, this.addressState, this.errorState, this.onDismiss, this.isSaving, this.onSave), composer, 54), composer, 12607488, 105);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
