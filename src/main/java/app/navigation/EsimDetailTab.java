/*
 * Defines the navigation destination with route "esim_detail", the esim_detail string resource as
 * its label and the filled Info icon, shared through one static instance.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class EsimDetailTab extends NavDestination {
    public static final EsimDetailTab INSTANCE = new EsimDetailTab("esim_detail", R.string.esim_detail, InfoKt.getInfo(Icons.Filled.INSTANCE));

    public EsimDetailTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
