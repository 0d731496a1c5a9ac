/*
 * A lambda that re-invokes one of two profile screens with the arguments stored in its fields. The
 * constructor fixes switchId: the overload taking a String builds the ProfileDetailScreen variant,
 * and the overload taking a second Function0 builds the ProfileDownloadScreen variant. On each
 * call the Composer comes from the first argument. The int argument is only type-checked, and the
 * stored changedFlags are used instead.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.milerix.android.ui.screens.user.PhysicalEsimViewModel;
import kotlin.jvm.functions.Function0;

public final class ParameterizedComposableLambda implements Function2<Object, Object, Object> {
    public final int switchId;
    public final int firstInt;
    public final int secondInt;
    public final PhysicalEsimViewModel viewModel;
    public final Function0 onBack;
    /**
     * These are the changed flags of the enclosing call, and the low bit is forced on before they
     * are reused.
     */
    public final int changedFlags;
    /**
     * Holds a String for switchId 0 and a Function0 otherwise. Each case casts to its own
     * type, so the constructor and switchId must agree.
     */
    public final Object content;

    /**
     * Builds the ProfileDownloadScreen variant (switchId 1), with the second callback stored in
     * content.
     */
    public ParameterizedComposableLambda(int firstInt, int secondInt, PhysicalEsimViewModel viewModel, Function0 onBack, Function0 content, int changedFlags) {
        switchId = 1;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the ProfileDetailScreen variant (switchId 0). userName goes into content, and
     * onEditProfile goes into the field named onBack.
     */
    public ParameterizedComposableLambda(int firstInt, int secondInt, String userName, Function0 onEditProfile, PhysicalEsimViewModel viewModel, int changedFlags) {
        switchId = 0;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.content = userName;
        this.onBack = onEditProfile;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (switchId) {
            case 0: {
                String content = (String) this.content;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The incoming int is only cast, and the cast throws if it is not an Integer. The
                // flags come from changedFlags with bit 1 set, so for example 4 becomes 5, and the
                // result is then passed through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // In this call the String comes before the callback and the view model comes last.
                // The trailing 0 is passed as it is.
                ProfileDetailScreenKt.ProfileDetailScreen(firstInt, secondInt, content, onBack, viewModel, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                Function0 content = (Function0) this.content;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The argument order differs from the other branch: the view model comes third,
                // then onBack, then the second callback taken from content.
                ProfileDownloadScreenKt.ProfileDownloadScreen(firstInt, secondInt, viewModel, onBack, content, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
