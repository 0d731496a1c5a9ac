/*
 * One class stands for several navigation callbacks. It is built with a navigation controller and
 * an action id, and each call reads that id to choose which route string to build from the
 * argument before it navigates.
 */
package app.navigation;

import android.net.Uri;

import androidx.navigation.NavHostController;

import com.milerix.android.data.model.Esim;
import com.milerix.android.data.model.Package;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The destinations' one-argument callbacks (NavRouteContent), fixed by the id given at
 * construction: the argument is what the screen hands back, and the callback opens the route it
 * leads to.
 */
public final class NavCallbackFunction implements Function1 {
    public final int action;
    public final NavHostController navController;

    public NavCallbackFunction(NavHostController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg) {
        // The id is fixed at construction. Any id other than 0 and 2 to 7, such as 1, takes the
        // default branch.
        switch (this.action) {
            // Home: a country's code opens its packages.
            case 0:
                // The argument is joined in by its string form, so a code "FR" navigates to
                // "package_detail/FR".
                navController.navigate("package_detail/" + arg, null, null);
                return Unit.INSTANCE;
            // My eSIMs: an eSIM opens its detail.
            case 2:
                // Only an Esim argument works here. The route is the tab's route, a slash, then
                // the eSIM's id.
                navController.navigate(EsimDetailTab.INSTANCE.route + "/" + ((Esim) arg).getId(), null, null);
                return Unit.INSTANCE;
            // Package lists by country code, country name and region: a package's code opens it.
            case 3:
            case 4:
            case 5:
                navController.navigate("single_package_detail/" + arg, null, null);
                return Unit.INSTANCE;
            // Region packages hand back the package itself.
            case 6:
                // Here the argument must be a Package, and its code fills the same route that the
                // code-only cases build.
                navController.navigate("single_package_detail/" + ((Package) arg).getPackageCode(), null, null);
                return Unit.INSTANCE;
            // Package detail: buy the package.
            case 7:
                navController.navigate("purchase/" + arg, null, null);
                return Unit.INSTANCE;
            // Purchase and the Stripe payment's failure: the checkout page in the web view.
            default:
                // Encoding keeps the whole URL as the single url value. For example "a=b&c"
                // becomes "a%3Db%26c", so the URL's own separators cannot split the query.
                navController.navigate("payment?url=" + Uri.encode((String) arg), null, null);
                return Unit.INSTANCE;
        }
    }
}
