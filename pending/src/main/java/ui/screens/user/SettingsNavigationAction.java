package ui.screens.user;

import routes.AlternateTargetRoute;
import routes.TargetRoute;

/**
 * One class serves many buttons, and mIndex, fixed at construction, picks the action. Every branch
 * returns the same Unit.
 */
public final class SettingsNavigationAction implements a4.a_2 {
	public final int mIndex;
	public final E0.V_2 navigator$delegate;

	public SettingsNavigationAction(E0.V_2 navigator, int index) {
		super();
		this.mIndex = index;
		this.navigator$delegate = navigator;
	}

	@Override
	public final java.lang.Object invoke() {
		// Each index either pops the back stack or navigates to a fixed route.
		switch (mIndex) {
			case 0: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 1: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 2: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 3: E0.E.k(navigator$delegate, TargetRoute.INSTANCE.route, null, 6); return N3.B_2.INSTANCE;
			case 4: navigator$delegate.l(); return N3.B_2.INSTANCE;
			// These routes are plain string literals, so a renamed destination elsewhere is not
			// caught by the compiler.
			case 5: E0.E.k(navigator$delegate, "security_settings", null, 6); return N3.B_2.INSTANCE;
			case 6: E0.E.k(navigator$delegate, "email_verification", null, 6); return N3.B_2.INSTANCE;
			case 7: E0.E.k(navigator$delegate, "language_settings", null, 6); return N3.B_2.INSTANCE;
			case 8: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 9: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 10: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 11: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 12: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 13: E0.E.k(navigator$delegate, "faq", null, 6); return N3.B_2.INSTANCE;
			case 14: E0.E.k(navigator$delegate, "contact_support", null, 6); return N3.B_2.INSTANCE;
			case 15: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 16: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 17: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 18: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 19: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 20: E0.E.k(navigator$delegate, "user_agreement", null, 6); return N3.B_2.INSTANCE;
			case 21: E0.E.k(navigator$delegate, "privacy_policy", null, 6); return N3.B_2.INSTANCE;
			case 22: E0.E.k(navigator$delegate, "contact_us", null, 6); return N3.B_2.INSTANCE;
			case 23: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 24: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 25: navigator$delegate.l(); return N3.B_2.INSTANCE;
			case 26: E0.E.k(navigator$delegate, AlternateTargetRoute.INSTANCE.route, null, 6); return N3.B_2.INSTANCE;
			case 27: E0.E.k(navigator$delegate, TargetRoute.INSTANCE.route, null, 6); return N3.B_2.INSTANCE;
			default: navigator$delegate.l(); return N3.B_2.INSTANCE;
		}
	}
}
