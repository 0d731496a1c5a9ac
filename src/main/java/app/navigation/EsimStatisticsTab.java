/*
 * Describes the destination reached by route "esim_statistics", whose label comes from the
 * esim_statistics string resource and whose icon is the filled BarChart vector, exposed as
 * INSTANCE.
 */
package app.navigation;

import com.milerix.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BarChartKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class EsimStatisticsTab extends NavDestination {
    public static final EsimStatisticsTab INSTANCE = new EsimStatisticsTab("esim_statistics", R.string.esim_statistics, BarChartKt.getBarChart(Icons.Filled.INSTANCE));

    public EsimStatisticsTab(String route, int labelResId, ImageVector icon) {
        super(route, labelResId, icon);
    }
}
