/*
 * Provides the home destination: route "home", label from the nav_home string resource and the
 * filled Home icon, built once as the static INSTANCE.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class HomeTab extends NavDestination {
    public static final HomeTab INSTANCE = new HomeTab("home", R.string.nav_home, HomeKt.getHome(Icons.Filled.INSTANCE));

    public HomeTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
