/*
 * Draws the auto-mirrored back arrow with a fixed description literal and a zero tint value.
 * Unlike the icons that read string resources, its label is the same in every locale.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserGuideBackIcon implements Function2 {
	public static final UserGuideBackIcon INSTANCE = new UserGuideBackIcon();

	@Override
	public final java.lang.Object invoke(java.lang.Object $composer, java.lang.Object $changed) {
		Composer composer = (Composer) $composer;
		int changed = ((java.lang.Number) $changed).intValue();
		// The whole drawing is skipped when the composer can reuse the previous output.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		}
		if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1337428830, changed, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$UserGuideScreenKt.lambda-2.<anonymous> (UserGuideScreen.kt:144)");
		androidx.compose.ui.graphics.vector.ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
		// Hard-coded text rather than a resource, so translation files never change it.
		String description = "\u8fd4\u56de";
		long tint = 0L;
		int iconChanged = 48;
		ComposeBridges.Icon(icon, description, null, tint, composer, iconChanged, 12);

		if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
		return Unit.INSTANCE;
	}
}
