/*
 * One click-handler class that serves many buttons. The index chosen at construction decides
 * whether invoking it pops the navigation back stack or pushes a fixed route through the
 * NavHostController it holds. Routes come either from string literals or from the route field of
 * the PlanTab and LoginTab singletons.
 */
package ui.screens.user;

import app.navigation.LoginTab;
import app.navigation.PlanTab;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigationAction implements Function0 {
	public final int mIndex;
	/**
	 * Every branch goes through this controller. A null one only fails with NullPointerException
	 * when the action runs, not when it is built.
	 */
	public final NavHostController navigator$delegate;

	public SettingsNavigationAction(NavHostController navigator, int index) {
		super();
		this.mIndex = index;
		this.navigator$delegate = navigator;
	}

	@Override
	public final java.lang.Object invoke() {
		// Each index either pops the back stack or navigates to a fixed route.
		switch (mIndex) {
			// The boolean result of popBackStack is dropped, so a press with nothing to pop does
			// nothing and raises no error.
			case 0: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 1: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 2: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			// Indexes 3 and 27 both open the plan route; changing one leaves the other unchanged.
			case 3: navigator$delegate.navigate(PlanTab.INSTANCE.route, null, null); return Unit.INSTANCE;
			case 4: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			// Calling navigate with null options and null extras uses the default behavior and
			// adds the destination on top of the current stack.
			case 5: navigator$delegate.navigate("security_settings", null, null); return Unit.INSTANCE;
			case 6: navigator$delegate.navigate("email_verification", null, null); return Unit.INSTANCE;
			case 7: navigator$delegate.navigate("language_settings", null, null); return Unit.INSTANCE;
			case 8: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 9: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 10: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 11: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 12: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 13: navigator$delegate.navigate("faq", null, null); return Unit.INSTANCE;
			case 14: navigator$delegate.navigate("contact_support", null, null); return Unit.INSTANCE;
			case 15: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 16: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 17: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 18: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 19: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 20: navigator$delegate.navigate("user_agreement", null, null); return Unit.INSTANCE;
			case 21: navigator$delegate.navigate("privacy_policy", null, null); return Unit.INSTANCE;
			case 22: navigator$delegate.navigate("contact_us", null, null); return Unit.INSTANCE;
			case 23: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 24: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 25: navigator$delegate.popBackStack(); return Unit.INSTANCE;
			case 26: navigator$delegate.navigate(LoginTab.INSTANCE.route, null, null); return Unit.INSTANCE;
			case 27: navigator$delegate.navigate(PlanTab.INSTANCE.route, null, null); return Unit.INSTANCE;
			// Negative indexes and any index above 27 land here and pop, as most of the listed
			// cases do.
			default: navigator$delegate.popBackStack(); return Unit.INSTANCE;
		}
	}
}
