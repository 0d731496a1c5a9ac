/*
 * Defines the destination routed as "esim_recharge", labelled by the esim_recharge string resource
 * and shown with the filled Add icon; callers use the single static INSTANCE.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class EsimRechargeTab extends NavDestination {
    public static final EsimRechargeTab INSTANCE = new EsimRechargeTab("esim_recharge", R.string.esim_recharge, AddKt.getAdd(Icons.Filled.INSTANCE));

    public EsimRechargeTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
