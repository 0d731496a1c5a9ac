/*
 * Base type for the app's screen destinations: it stores an immutable route string, a label string
 * resource id and an icon vector, set once by the constructor.
 */
package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class NavDestination {

    public final String route;
    /** String resource id of the label. */
    public final int labelResId;
    public final ImageVector icon;

    public NavDestination(String route, int labelResId, ImageVector icon) {
        this.route = route;
        this.labelResId = labelResId;
        this.icon = icon;
    }
}
