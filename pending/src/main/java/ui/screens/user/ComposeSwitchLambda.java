package ui.screens.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

import app.packages.PackageDetailScreenKt;
import app.packages.PackageDetailViewModel;
import functions.ComposeFunction2;
import functions.ComposeNodeFactory;
import core.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Shared restart body for four composables. Each constructor fixes variant, and invoke casts the
 * stored fields back to that constructor's parameter types, so variant and field contents must
 * always match.
 */
public final class ComposeSwitchLambda implements ComposeFunction2 {
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int changedFlags;
    public final Function0 content;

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
     * The fields are assigned out of parameter order on purpose. Case 2 in invoke reads them back
     * in this constructor's order, so renaming or reordering here must be mirrored there.
     */
    public ComposeSwitchLambda(DefaultVerticalModeFormInteractor arg3, EventReporter arg4, Function0 content, Function0 arg1, FormActivityStateHelper.State arg5, Function0 arg2, int changedFlags) {
        this.variant = 2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.content = content;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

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

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                UserScreenKt.UserMenuSection(this.content, (Function0) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Function0) this.arg5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            case 1:
                // Variants 1 and 2 pass the raw stored flags and the incoming int unchanged. The
                // target does its own flag handling and its return value is returned as is.
                return LinkContentKt.a((LinkAccount) this.arg1, (Function1) this.arg2, (Function1) this.arg3, (Function1) this.arg4, (Function1) this.arg5, this.content, this.changedFlags, (Composer) obj, ((Number) obj2).intValue());
            case 2:
                return FormActivityUIKt.f((DefaultVerticalModeFormInteractor) this.arg3, (EventReporter) this.arg4, this.content, (Function0) this.arg1, (FormActivityStateHelper.State) this.arg5, (Function0) this.arg2, this.changedFlags, (Composer) obj, ((Number) obj2).intValue());
            // The default branch handles variant 3. Any variant outside 0-3 would land here and
            // fail on the casts.
            default:
                ((Number) obj2).intValue();
                PackageDetailScreenKt.PackageDetailScreen((String) this.arg1, (String) this.arg2, (String) this.arg3, this.content, (Function1) this.arg4, (PackageDetailViewModel) this.arg5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
