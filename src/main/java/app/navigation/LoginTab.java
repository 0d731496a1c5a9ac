/*
 * Defines the "login" destination with the login string resource as label and the auto-mirrored
 * Login icon, which flips in right-to-left layouts; INSTANCE holds it.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LoginKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class LoginTab extends NavDestination {
    public static final LoginTab INSTANCE = new LoginTab("login", R.string.login, LoginKt.getLogin(Icons.AutoMirrored.Filled.INSTANCE));

    public LoginTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
