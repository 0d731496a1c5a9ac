/*
 * Defines the plan destination: route "plan", label from the nav_plan string resource and the
 * filled Language icon, held in the static INSTANCE.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlanTab extends NavDestination {
    public static final PlanTab INSTANCE = new PlanTab("plan", R.string.nav_plan, LanguageKt.getLanguage(Icons.Filled.INSTANCE));

    public PlanTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
