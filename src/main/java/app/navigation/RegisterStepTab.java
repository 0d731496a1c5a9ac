/*
 * Defines the "register_step" destination; it shares the register label and filled PersonAdd icon
 * with RegisterTab, so only its route distinguishes the two.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonAddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RegisterStepTab extends NavDestination {
    public static final RegisterStepTab INSTANCE = new RegisterStepTab("register_step", R.string.register, PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE));

    public RegisterStepTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
