/*
 * A stateless singleton content lambda that draws the filled Edit icon from the default icon set.
 * Its content description is the localized R.string.edit_profile text, resolved through the
 * composer, and its tint is AppColors.textColor.
 */
package ui.screens.user;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

/* compiled from: UserScreen.kt */
public final class UserEditIconComposable implements Function2<Object, Object, Object> {
    public static final UserEditIconComposable INSTANCE = new UserEditIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The icon is redrawn unless the low two flag bits are 2 and the composer is skipping, in
        // which case the earlier output stays.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(120372701, intValue, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$UserScreenKt.lambda-1.<anonymous> (UserScreen.kt:217)");
            }
            // Defaults mask 4 sets only bit 2, so the modifier takes its default while the
            // description and tint passed here are used.
            ComposeBridges.Icon(EditKt.getEdit(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.edit_profile, composer, 0), null, AppColors.textColor, composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
