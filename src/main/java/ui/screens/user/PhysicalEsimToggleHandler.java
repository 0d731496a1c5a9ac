/*
 * Adapts a Boolean callback into PhysicalEsimViewModel.setProfileEnabled, sending the profile's
 * iccid, the two stored integers and the new Boolean value.
 */
package ui.screens.user;

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel;

import kotlin.jvm.functions.Function1;

public final class PhysicalEsimToggleHandler implements Function1 {
    public final PhysicalEsimViewModel viewModel;
    public final int p_first;
    public final int p_second;
    public final ProfileInfo profile;

    public PhysicalEsimToggleHandler(PhysicalEsimViewModel physicalEsimViewModel, int first, int second, ProfileInfo profileInfo) {
        this.viewModel = physicalEsimViewModel;
        this.p_first = first;
        this.p_second = second;
        this.profile = profileInfo;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a Boolean: null throws NullPointerException and any other type
        // throws ClassCastException. iccid is read when the callback fires.
        this.viewModel.setProfileEnabled(this.profile.iccid, this.p_first, this.p_second, ((Boolean) p0).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
