package app.navigation;

import navhost.LifecycleTracker;
import androidx.navigation.NavHostController;

import functions.ComposeNodeFactory;

import im.angry.openeuicc.util.DispatchingLambda;

import core.UnitValue;

/**
 * Click handler whose whole behaviour is fixed by the action id given at construction. Callers
 * depend on each id keeping its target, so renumbering cases changes what existing buttons do.
 */
public final class NavClickAction implements ComposeNodeFactory {
    public final int action;
    public final NavHostController navController;

    /**
     * The controller comes first and the id second, the reverse of the field order.
     */
    public NavClickAction(NavHostController composeStateHolder, int action) {
        this.action = action;
        this.navController = composeStateHolder;
    }

    @Override
    public final Object invoke() {
        // Each action id selects a navigation target.
        switch (this.action) {
            // Ids 0–2, 4–7, 9, 11, 12 and 26 only go back, as does the default, so an unlisted id
            // also goes back instead of failing.
            case 0:
                navController.navigateBack();
                return UnitValue.INSTANCE;
            case 1:
                navController.navigateBack();
                return UnitValue.INSTANCE;
            case 2:
                navController.navigateBack();
                return UnitValue.INSTANCE;
            case 3: {
                String route = HomeTab.INSTANCE.route;
                LifecycleTracker.navigateTo(this.navController, route, null, 6);
                return UnitValue.INSTANCE;
            }
            case 4:
                navController.navigateBack();
                return UnitValue.INSTANCE;
            case 5:
                navController.navigateBack();
                return UnitValue.INSTANCE;
            case 6:
                navController.navigateBack();
                return UnitValue.INSTANCE;
            case 7:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            case 8: {
                String route = LoginStepTab.INSTANCE.route;
                LifecycleTracker.navigateTo(this.navController, route, null, 6);
                return UnitValue.INSTANCE;
            }
            case 9:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            case 10: {
                // This uses the same "esim" route as case 13 but a different DispatchingLambda
                // argument (12 vs 14), so the two differ only in navigation options.
                DispatchingLambda options = new DispatchingLambda(12);
                this.navController.navigate("esim", options);
                return UnitValue.INSTANCE;
            }
            case 11:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            case 12:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            case 13: {
                DispatchingLambda options = new DispatchingLambda(14);
                this.navController.navigate("esim", options);
                return UnitValue.INSTANCE;
            }
            case 14: {
                String route = LoginStepTab.INSTANCE.route;
                // LoginStepTab gets options only here. Ids 8, 23 and 28 reach it with none.
                DispatchingLambda options = new DispatchingLambda(16);
                this.navController.navigate(route, options);
                return UnitValue.INSTANCE;
            }
            case 15:
                // Cases 15–19 use string literals, not tab constants. They must match the
                // destination route names exactly for navigation to resolve.
                LifecycleTracker.navigateTo(this.navController, "order_history", null, 6);
                return UnitValue.INSTANCE;
            case 16:
                LifecycleTracker.navigateTo(this.navController, "settings", null, 6);
                return UnitValue.INSTANCE;
            case 17:
                LifecycleTracker.navigateTo(this.navController, "help_center", null, 6);
                return UnitValue.INSTANCE;
            case 18:
                LifecycleTracker.navigateTo(this.navController, "about_us", null, 6);
                return UnitValue.INSTANCE;
            case 19:
                // This reaches "esim" with no options, unlike cases 10 and 13.
                LifecycleTracker.navigateTo(this.navController, "esim", null, 6);
                return UnitValue.INSTANCE;
            case 20: {
                String route = UserTab.INSTANCE.route;
                // UserTab is reached from ids 20, 22, 24 and 27, each with its own options
                // argument (18, 20, 22, 24). Changing one leaves the others as they are.
                DispatchingLambda options = new DispatchingLambda(18);
                this.navController.navigate(route, options);
                return UnitValue.INSTANCE;
            }
            case 21: {
                String route = RegisterStepTab.INSTANCE.route;
                LifecycleTracker.navigateTo(this.navController, route, null, 6);
                return UnitValue.INSTANCE;
            }
            case 22: {
                String route = UserTab.INSTANCE.route;
                DispatchingLambda options = new DispatchingLambda(20);
                this.navController.navigate(route, options);
                return UnitValue.INSTANCE;
            }
            case 23: {
                String route = LoginStepTab.INSTANCE.route;
                LifecycleTracker.navigateTo(this.navController, route, null, 6);
                return UnitValue.INSTANCE;
            }
            case 24: {
                String route = UserTab.INSTANCE.route;
                DispatchingLambda options = new DispatchingLambda(22);
                this.navController.navigate(route, options);
                return UnitValue.INSTANCE;
            }
            case 25: {
                String route = RegisterStepTab.INSTANCE.route;
                LifecycleTracker.navigateTo(this.navController, route, null, 6);
                return UnitValue.INSTANCE;
            }
            case 26:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
            case 27: {
                String route = UserTab.INSTANCE.route;
                DispatchingLambda options = new DispatchingLambda(24);
                this.navController.navigate(route, options);
                return UnitValue.INSTANCE;
            }
            case 28: {
                String route = LoginStepTab.INSTANCE.route;
                LifecycleTracker.navigateTo(this.navController, route, null, 6);
                return UnitValue.INSTANCE;
            }
            // Unknown ids fall back to going back.
            default:
                this.navController.navigateBack();
                return UnitValue.INSTANCE;
        }
    }
}
