/*
 * Defines the user destination: route "user", label from the nav_user string resource and the
 * filled Person icon, created once as the static INSTANCE.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class UserTab extends NavDestination {
    public static final UserTab INSTANCE = new UserTab("user", R.string.nav_user, PersonKt.getPerson(Icons.Filled.INSTANCE));

    public UserTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
