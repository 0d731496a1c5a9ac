/*
 * Defines the "login_step" destination; it reuses LoginTab's login label and auto-mirrored Login
 * icon, so only its route tells the two apart.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LoginKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class LoginStepTab extends NavDestination {
    public static final LoginStepTab INSTANCE = new LoginStepTab("login_step", R.string.login, LoginKt.getLogin(Icons.AutoMirrored.Filled.INSTANCE));

    public LoginStepTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
