/*
 * Defines the destination routed as "physical_esim_tab", labelled by the physical_esim string
 * resource and drawn with the filled SimCard icon, exposed through the static INSTANCE.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SimCardKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PhysicalEsimTab extends NavDestination {
    public static final PhysicalEsimTab INSTANCE = new PhysicalEsimTab("physical_esim_tab", R.string.physical_esim, SimCardKt.getSimCard(Icons.Filled.INSTANCE));

    public PhysicalEsimTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
