/*
 * Restart lambda shared by several composables. Each constructor records a variant number along
 * with the original arguments and change flags. When the runtime calls invoke with a Composer and
 * an int, it re-runs the composable that matches the variant with those stored arguments. Variant
 * 0 re-calls UserMenuSection and variant 3 re-calls PackageDetailScreen. Arguments sit in untyped
 * slots and are cast back in each branch, so a constructor and its branch must agree on slot
 * order.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

import app.packages.PackageDetailScreenKt;
import app.packages.PackageDetailViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ComposeSwitchLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors and used by invoke to pick a branch; the constructors shown set
     * 0, 1 or 3.
     */
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Change flags from the original call. invoke sets bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final Function0 content;

    /**
     * Variant 0: the content callback plus five more Function0 callbacks, stored in the order
     * UserMenuSection takes them.
     */
    public ComposeSwitchLambda(Function0 content, Function0 arg1, Function0 arg2, Function0 arg3, Function0 arg4, Function0 arg5, int changedFlags) {
        this.variant = 0;
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedFlags = changedFlags;
    }

    public ComposeSwitchLambda(LinkAccount arg1, Function1 arg2, Function1 arg3, Function1 arg4, Function1 arg5, Function0 content, int changedFlags) {
        this.variant = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 3: arg1 to arg3 are the strings, arg4 is the Function1 and arg5 is the view model,
     * matching PackageDetailScreen's parameter order.
     */
    public ComposeSwitchLambda(String arg1, String arg2, String arg3, Function0 content, Function1 arg4, PackageDetailViewModel arg5, int changedFlags) {
        this.variant = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.content = content;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 of the stored flags marks this as a forced restart, so the callee
                // recomposes instead of skipping.
                UserScreenKt.UserMenuSection(this.content, (Function0) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Variants 1 and 2 restarted Stripe's Link content and embedded form through
            // R8-renamed members that no served version has; they are left out.
            // The default branch handles variant 3. Any variant outside 0-3 would land here and
            // fail on the casts.
            default:
                ((Number) obj2).intValue();
                // The trailing 0 is an empty defaults bitmask, so every parameter uses the stored
                // value rather than its default.
                PackageDetailScreenKt.PackageDetailScreen((String) this.arg1, (String) this.arg2, (String) this.arg3, this.content, (Function1) this.arg4, (PackageDetailViewModel) this.arg5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
