/*
 * Recompose callback that re-runs one of two screens with the captured content callback and view
 * model. Mode 0 re-enters OrderHistoryScreen, and any other mode re-enters ProfileEditScreen. The
 * incoming changed argument is cast to Integer and unboxed but not passed on. The stored flags are
 * used instead.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

public final class ContentWrapper implements Function2<Object, Object, Object> {
    public final int mode;
    public final int changedFlags;
    public final Function0 content;
    public final UserProfileViewModel state;

    public ContentWrapper(Function0 content, UserProfileViewModel state, int changedFlags, int mode) {
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                changed.intValue();
                // OR-ing 1 into the stored flags sets the force bit, and updateChangedFlags adapts
                // them for re-entry. As a result, the screen runs its body again instead of
                // skipping as unchanged.
                OrderHistoryComposables.OrderHistoryScreen(this.content, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                changed.intValue();
                ProfileEditScreenKt.ProfileEditScreen(this.content, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
