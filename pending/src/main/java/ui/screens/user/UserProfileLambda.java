/*
 * Restart block for UserProfileSection. It keeps the user, enabled flag, label and two callbacks
 * from the first call. When invoked with a Composer, it calls the section again with them and with
 * the stored flags, lowest bit set and passed through updateChangedFlags.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.milerix.android.data.model.User;

import profile.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class UserProfileLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final User user;
    public final boolean enabled;
    public final String label;
    public final Function0 onAction;
    public final Function3 onChange;
    public final int changedFlags;

    /**
     * Kind is taken last but has no effect, because both switch branches make the same call with
     * the same arguments.
     */
    public UserProfileLambda(User user, boolean enabled, String label, Function0 onAction, Function3 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.user = user;
        this.enabled = enabled;
        this.label = label;
        this.onAction = onAction;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // The changed argument is only cast-checked. The section gets the stored flags
                // instead, so with changedFlags 0 it receives updateChangedFlags(1).
                StringResources.UserProfileSection(this.user, this.enabled, this.label, this.onAction, this.onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                StringResources.UserProfileSection(this.user, this.enabled, this.label, this.onAction, this.onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
