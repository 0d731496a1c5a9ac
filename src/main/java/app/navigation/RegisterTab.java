/*
 * Defines the "register" destination, labelled by the register string resource and drawn with the
 * filled PersonAdd icon, which RegisterStepTab reuses; INSTANCE holds it.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonAddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RegisterTab extends NavDestination {
    public static final RegisterTab INSTANCE = new RegisterTab("register", R.string.register, PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE));

    public RegisterTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
