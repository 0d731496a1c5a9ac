/*
 * Captures the arguments of one composable call and replays that call when Compose restarts the
 * group. It calls ProfileListScreen or DropdownMenuContent with the stored values and the Composer
 * it is given. Each constructor fixes kind and packs its arguments into the shared slots first
 * through fourth. invoke then casts those slots back according to kind, so the type held in a slot
 * depends on which constructor built the object. The int fields also change role from one kind to
 * another, as the branches of invoke show.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel;
import com.stripe.android.ui.core.elements.menu.MenuKt;


import kotlin.jvm.functions.Function1;

// Restarts one of three composables; kind is fixed by the constructor used.
public final class ComposeForwarder implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, and so decides how the slots first through fourth are cast.
     */
    public final int kind;
    public final int changedBits;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int updateFlags;

    public ComposeForwarder(RowScope rowScope, Modifier modifier, String text, int changedBits, String secondText, int flags, int updateFlags) {
        this.kind = 1;
        this.first = rowScope;
        this.second = modifier;
        this.third = text;
        this.changedBits = changedBits;
        this.fourth = secondText;
        this.flags = flags;
        this.updateFlags = updateFlags;
    }

    public ComposeForwarder(int changedBits, int flags, kotlin.jvm.functions.Function0 composeNodeFactory, kotlin.jvm.functions.Function3 composeFunction3, kotlin.jvm.functions.Function2 composeFunction2, PhysicalEsimViewModel physicalEsimViewModel, int updateFlags) {
        this.kind = 0;
        this.changedBits = changedBits;
        this.flags = flags;
        this.first = composeNodeFactory;
        this.second = composeFunction3;
        this.third = composeFunction2;
        this.fourth = physicalEsimViewModel;
        this.updateFlags = updateFlags;
    }

    public ComposeForwarder(MutableTransitionState mutableTransitionState, MutableState mutableState, int changedBits, Modifier modifier, Function1 function1, int flags, int updateFlags) {
        this.kind = 2;
        this.first = mutableTransitionState;
        this.second = mutableState;
        this.changedBits = changedBits;
        this.third = modifier;
        this.fourth = function1;
        this.flags = flags;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kind 1 restarted Stripe's Link payment details through an R8-renamed member that no
            // served version has; it is left out.
            case 2:
                // For kind 2, flags becomes the changed mask and updateFlags is passed through as
                // the trailing int. ORing in 1 sets the lowest bit, which Compose reads as a
                // forced recomposition, so the restarted call runs instead of skipping. changedArg
                // is not read on this path.
                MenuKt.DropdownMenuContent((MutableTransitionState) this.first, (MutableState) this.second, this.changedBits, (Modifier) this.third, (Function1) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.updateFlags);
                return Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function3 composeFunction3 = (kotlin.jvm.functions.Function3) this.second;
                kotlin.jvm.functions.Function2 composeFunction2 = (kotlin.jvm.functions.Function2) this.third;
                PhysicalEsimViewModel physicalEsimViewModel = (PhysicalEsimViewModel) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the roles swap: changedBits and flags are the screen's own first two
                // arguments, updateFlags with bit 1 set becomes the changed mask, and a literal 0
                // fills the last int argument.
                ProfileListScreenKt.ProfileListScreen(this.changedBits, this.flags, composeNodeFactory, composeFunction3, composeFunction2, physicalEsimViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
