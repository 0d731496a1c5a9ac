/*
 * Adapts a three-argument callback into a no-argument action that, when run, passes the two stored
 * integers and then the profile's iccid.
 */
package ui.screens.user;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConfirmActionRunnable implements Function0<Object> {
    public final Function3 callback;
    public final int p_first;
    public final int p_second;
    public final ProfileInfo profile;

    public ConfirmActionRunnable(Function3 callback, int first, int second, ProfileInfo profileInfo) {
        this.callback = callback;
        this.p_first = first;
        this.p_second = second;
        this.profile = profileInfo;
    }

    @Override
    public final Object invoke() {
        // iccid is read when the action runs, not at construction, so a null profile only fails at
        // invoke time.
        this.callback.invoke(this.p_first, this.p_second, this.profile.iccid);
        return Unit.INSTANCE;
    }
}
