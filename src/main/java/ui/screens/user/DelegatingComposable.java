/*
 * A restart lambda for the user screen. It captures the screen's seven arguments and the changed
 * flags of an earlier call. When the runtime invokes it with a composer, it calls
 * UserScreenKt.UserScreen again with those same arguments. The incoming $changed value is ignored
 * in favour of the stored flags. Every index value reaches the same branch.
 */
package ui.screens.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.model.MandateText;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
	public final int mIndex;
	public final Object mArgOne;
	public final Object mArgTwo;
	public final Object mArgThree;
	public final Object mArgFour;
	public final Object mArgFive;
	public final Object mArgSix;
	public final Object mArgSeven;
	public final int mFlags;

	/**
	 * The index comes last and the flags just before it, so the argument order differs from the
	 * field order. The seven arguments are handed to UserScreen by position, so they must be
	 * passed in the order UserScreen takes them.
	 */
	public DelegatingComposable(Object argOne, Object argTwo, Object argThree, Object argFour, Object argFive, Object argSix, Object argSeven, int flags, int index) {
		super();
		this.mIndex = index;
		this.mArgOne = argOne;
		this.mArgTwo = argTwo;
		this.mArgThree = argThree;
		this.mArgFour = argFour;
		this.mArgFive = argFive;
		this.mArgSix = argSix;
		this.mArgSeven = argSeven;
		this.mFlags = flags;
	}

	@Override
	public final java.lang.Object invoke(java.lang.Object $composer, java.lang.Object $changed) {
		switch (mIndex) {
			// Index 0. The other index restarted Stripe's payment sheet screen through an
			// R8-renamed PaymentSheetScreenKt.n that no served version has; it is left out.
			default: {
				// Each capture is cast back to the type UserScreen expects. A wrong type fails
				// with ClassCastException before anything is drawn.
				Function0 onNavigateToNotifications = (Function0) mArgOne;
				Function0 onShowToast = (Function0) mArgTwo;
				Function0 onAlertDialog = (Function0) mArgThree;
				Function0 onShowSnackbarAction = (Function0) mArgFour;
				Function0 onShowSnackbarRefreshAction = (Function0) mArgFive;
				Function0 onNavigateToTeamInvite = (Function0) mArgSix;
				UserProfileViewModel viewModel = (UserProfileViewModel) mArgSeven;
				Composer composer = (Composer) $composer;
				// The flags come from the capture rather than from $changed, with the lowest bit
				// set before updateChangedFlags adjusts them.
				int $dirty = RecomposeScopeImplKt.updateChangedFlags(mFlags | 1);
				UserScreenKt.UserScreen(onNavigateToNotifications, onShowToast, onAlertDialog, onShowSnackbarAction, onShowSnackbarRefreshAction, onNavigateToTeamInvite, viewModel, composer, $dirty, 0);
				return Unit.INSTANCE;
			}
		}
	}
}
