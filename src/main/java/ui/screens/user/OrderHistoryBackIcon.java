/*
 * Draws the auto-mirrored back arrow with a label from the back string resource and the shared
 * icon tint. When the skip check passes, the previous output is kept and nothing is redrawn.
 */
package ui.screens.user;

import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryBackIcon implements Function2 {
	public static final OrderHistoryBackIcon INSTANCE = new OrderHistoryBackIcon();

	@Override
	public final java.lang.Object invoke(java.lang.Object $composer, java.lang.Object $changed) {
		Composer composer = (Composer) $composer;
		int changed = ((java.lang.Number) $changed).intValue();
		// The same skip check as the other icon lambdas: it returns at once when the composer can
		// reuse the last output.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		}
		if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(818680865, changed, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$OrderHistoryScreenKt.lambda-2.<anonymous> (OrderHistoryScreen.kt:69)");
		// AutoMirrored flips the arrow in right-to-left layouts.
		androidx.compose.ui.graphics.vector.ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
		// Resolved through the composer on each composition, so the description follows the
		// current locale and configuration.
		String description = StringResources_androidKt.stringResource(R.string.back, composer, 0);
		long tint = AppColors.iconTint;
		ComposeBridges.Icon(icon, description, null, tint, composer, 0, 4);

		if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
		return Unit.INSTANCE;
	}
}
