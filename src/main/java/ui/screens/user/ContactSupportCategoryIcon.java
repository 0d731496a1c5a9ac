/*
 * Draws the filled Category icon with no content description and a zero tint value. Trace events
 * bracket the drawing only while tracing is on.
 */
package ui.screens.user;

import app.compose.ComposeBridges;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CategoryKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactSupportCategoryIcon implements Function2 {
	public static final ContactSupportCategoryIcon INSTANCE = new ContactSupportCategoryIcon();

	@Override
	public final java.lang.Object invoke(java.lang.Object $composer, java.lang.Object $changed) {
		Composer composer = (Composer) $composer;
		int changed = ((java.lang.Number) $changed).intValue();
		// When the low two bits of the changed flags equal 2 and the composer is skipping, the
		// call jumps to its group end and keeps the previous output.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		}
		// Runs only while tracing is on. It is paired with the traceEventEnd at the end, which
		// checks the same condition.
		if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1538367534, changed, -1, "com.milerix.android.ui.screens.user.ComposableSingletons$ContactSupportScreenKt.lambda-16.<anonymous> (ContactSupportScreen.kt:256)");
		androidx.compose.ui.graphics.vector.ImageVector icon = CategoryKt.getCategory(Icons.INSTANCE.getDefault());
		long tint = 0L;
		int iconChanged = 48;
		ComposeBridges.Icon(icon, null, null, tint, composer, iconChanged, 12);

		if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
		return Unit.INSTANCE;
	}
}
