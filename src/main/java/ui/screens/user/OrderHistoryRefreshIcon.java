/*
 * Draws the filled refresh icon with a label from the refresh string resource and the shared icon
 * tint. A skipping composer returns at once, and trace events bracket the drawing only while
 * tracing is on.
 */
package ui.screens.user;

import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryRefreshIcon implements Function2 {
	public static final OrderHistoryRefreshIcon INSTANCE = new OrderHistoryRefreshIcon();

	@Override
	public final java.lang.Object invoke(java.lang.Object $composer, java.lang.Object $changed) {
		Composer composer = (Composer) $composer;
		int changed = ((java.lang.Number) $changed).intValue();
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		}
		if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-276307664, changed, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$OrderHistoryScreenKt.lambda-3.<anonymous> (OrderHistoryScreen.kt:78)");
		androidx.compose.ui.graphics.vector.ImageVector icon = RefreshKt.getRefresh(Icons.Filled.INSTANCE);
		// Looked up on each composition, so a locale change updates the accessibility label.
		String description = StringResources_androidKt.stringResource(R.string.refresh, composer, 0);
		// The same tint constant as OrderHistoryBackIcon, so the back and refresh icons always
		// stay the same color.
		long tint = AppColors.iconTint;
		int iconChanged = 0;
		ComposeBridges.Icon(icon, description, null, tint, composer, iconChanged, 4);

		if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
		return Unit.INSTANCE;
	}
}
