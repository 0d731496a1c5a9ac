/*
 * A zero-argument callback whose index decides what the stored target is and what is done with the
 * two stored ints. Index 0 navigates with a NavHostController, index 1 calls a two-argument
 * function, and any other index calls processNotifications on a PhysicalEsimViewModel.
 */
package ui.screens.user;

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewModelActionRunnable implements Function0 {
	public final int mIndex;
	public final Object mOnBack;
	public final int mOnCopyOrShare;
	public final int mOnRetry;

	/**
	 * first is stored in mOnRetry and second in mOnCopyOrShare, and every branch passes them on in
	 * that order. target must match the type its index casts to, or invoke throws
	 * ClassCastException.
	 */
	public ViewModelActionRunnable(int first, int second, int index, Object target) {
		super();
		this.mIndex = index;
		this.mOnBack = target;
		this.mOnRetry = first;
		this.mOnCopyOrShare = second;
	}

	@Override
	public final java.lang.Object invoke() {
		switch (mIndex) {
			case 0: {
				NavController navigator = (NavHostController) mOnBack;
				ProfileListRoute profileListRoute = ProfileListRoute.INSTANCE;
				int iccid = mOnRetry;
				int profile = mOnCopyOrShare;
				// The download screen leaves first: popUpTo below finds the list only when the download
				// began there, and a completed download screen left under the list would open it again.
				navigator.popBackStack();
				navigator.navigate(profileListRoute.profileListPath(iccid, profile), new NavigateToDetailAction(iccid, profile));
				return Unit.INSTANCE;
			}
			case 1: {
				Function2 onBack = (Function2) mOnBack;
				int sub = mOnRetry;
				int add = mOnCopyOrShare;
				// The two ints are boxed to Integer for the generic Function2 call.
				onBack.invoke(sub, add);
				return Unit.INSTANCE;
			}
			default: {
				PhysicalEsimViewModel viewModel = (PhysicalEsimViewModel) mOnBack;
				int sub2 = mOnRetry;
				int add2 = mOnCopyOrShare;
				viewModel.processNotifications(sub2, add2);
				return Unit.INSTANCE;
			}
		}
	}
}
