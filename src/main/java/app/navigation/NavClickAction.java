/*
 * Turns an integer action id into one navigation step on a NavHostController, as a no-argument
 * callback. The id is fixed at construction, and invoke switches on it each time it runs. Some ids
 * pop the back stack, some navigate to a literal route or a tab object's route, and some navigate
 * with an options builder from DispatchingLambda. Every branch returns Unit.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;


import im.angry.openeuicc.util.DispatchingLambda;

import kotlin.jvm.functions.Function1;


public final class NavClickAction implements Function0<Object> {
    /**
     * Selects the switch branch, and since it is final, one instance always performs the same
     * step.
     */
    public final int action;
    public final NavHostController navController;

    /**
     * The controller comes first and the action second, the reverse of the field order.
     */
    public NavClickAction(NavHostController composeStateHolder, int action) {
        this.action = action;
        this.navController = composeStateHolder;
    }

    @Override
    public final Object invoke() {
        // Each action id selects a navigation target.
        switch (this.action) {
            case 0:
                // Ids 0, 1, 2, 4, 5, 6, 7, 9, 11, 12 and 26 all do the same pop as the default
                // branch; popBackStack's boolean result is discarded, so a pop with nothing to
                // remove still returns Unit.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3: {
                String route = HomeTab.INSTANCE.route;
                // The three-argument navigate passes null options and null navigator extras.
                this.navController.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 4:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 8: {
                String route = LoginStepTab.INSTANCE.route;
                this.navController.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 10: {
                // Casting to Function1 selects the navigate overload whose second argument is an
                // options-builder lambda, which navigate calls while building the options.
                DispatchingLambda options = new DispatchingLambda(12);
                // Ids 10 and 13 both target "esim" with DispatchingLambda instances of different
                // ids, while id 19 reaches "esim" with no options at all.
                this.navController.navigate("esim", (Function1) options);
                return Unit.INSTANCE;
            }
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 13: {
                DispatchingLambda options = new DispatchingLambda(14);
                this.navController.navigate("esim", (Function1) options);
                return Unit.INSTANCE;
            }
            case 14: {
                // Same LoginStepTab route as ids 8, 23 and 28, but only this id also supplies
                // navigation options.
                String route = LoginStepTab.INSTANCE.route;
                DispatchingLambda options = new DispatchingLambda(16);
                this.navController.navigate(route, (Function1) options);
                return Unit.INSTANCE;
            }
            case 15:
                // Ids 15 to 19 use literal route strings, which must match routes registered in
                // the navigation graph, or navigate throws.
                this.navController.navigate("order_history", null, null);
                return Unit.INSTANCE;
            case 16:
                this.navController.navigate("settings", null, null);
                return Unit.INSTANCE;
            case 17:
                this.navController.navigate("help_center", null, null);
                return Unit.INSTANCE;
            case 18:
                this.navController.navigate("about_us", null, null);
                return Unit.INSTANCE;
            case 19:
                this.navController.navigate("esim", null, null);
                return Unit.INSTANCE;
            case 20: {
                String route = UserTab.INSTANCE.route;
                // Ids 20, 22, 24 and 27 all go to the UserTab route, each with its own
                // DispatchingLambda id (18, 20, 22, 24).
                DispatchingLambda options = new DispatchingLambda(18);
                this.navController.navigate(route, (Function1) options);
                return Unit.INSTANCE;
            }
            case 21: {
                String route = RegisterTab.INSTANCE.route;
                this.navController.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 22: {
                String route = UserTab.INSTANCE.route;
                DispatchingLambda options = new DispatchingLambda(20);
                this.navController.navigate(route, (Function1) options);
                return Unit.INSTANCE;
            }
            case 23: {
                String route = LoginStepTab.INSTANCE.route;
                this.navController.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 24: {
                String route = UserTab.INSTANCE.route;
                DispatchingLambda options = new DispatchingLambda(22);
                this.navController.navigate(route, (Function1) options);
                return Unit.INSTANCE;
            }
            case 25: {
                // RegisterStepTab differs from the RegisterTab route used by id 21.
                String route = RegisterStepTab.INSTANCE.route;
                this.navController.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 26:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 27: {
                String route = UserTab.INSTANCE.route;
                DispatchingLambda options = new DispatchingLambda(24);
                this.navController.navigate(route, (Function1) options);
                return Unit.INSTANCE;
            }
            case 28: {
                String route = LoginStepTab.INSTANCE.route;
                this.navController.navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default:
                // Negative ids and ids above 28 also land here.
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
