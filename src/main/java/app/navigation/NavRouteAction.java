/*
 * Built with a controller and an id, then handed to the store as its package callback. Each call
 * turns the argument's string form into a detail route.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The store's package callback (NavContentComposable): a package's code opens its detail. */
public final class NavRouteAction implements Function1 {
    public final int action;
    public final NavHostController navController;

    public NavRouteAction(NavHostController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object packageCode) {
        // A code "ABC" navigates to "single_package_detail/ABC".
        navController.navigate("single_package_detail/" + packageCode, null, null);
        return Unit.INSTANCE;
    }
}
