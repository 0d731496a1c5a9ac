/*
 * Restart block for a set of screen-level composables that each take a single Function0 callback.
 * invoke reads the stored kind and calls the matching screen again with the stored action and the
 * Composer it is handed. Kinds 0 to 6 and 11, and every kind not listed, call app screens with the
 * stored flags passed through updateChangedFlags. Kinds 7 to 10 instead hand both the stored flags
 * and the raw changed value to Stripe UI helpers and return whatever those helpers return.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.ui.LinkAppBarMenuKt;
import com.stripe.android.paymentsheet.addresselement.EnterManuallyTextKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import util.CloseableUtils;
import esim.ui.EsimScreenKt;
import ui.home.HomeScreenKt;
import kotlin.jvm.functions.Function0;

public final class MultiScreenLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The arguments arrive as changedFlags, kind, action, an order unlike the field order.
     * Swapping the two ints still compiles but selects a different screen.
     */
    public MultiScreenLambda(int changedFlags, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind selects which composable this lambda calls
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // The lowest bit is ORed into the stored flags first, so changedFlags 4 reaches
                // the screen as updateChangedFlags(5).
                ContactUsContent2.ContactUsScreen(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                FaqScreenKt.FaqScreen(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                CloseableUtils.EsimListScreen(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                PrivacyPolicyUi.PrivacyPolicyScreen(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                UserAgreementScreenKt.UserAgreementScreen(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                UserGuideScreenKt.UserGuideScreen(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                VideoTutorialsKt.VideoTutorialsScreen(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // These cases pass changedFlags unmodified together with the unboxed changed value,
            // and return the callee's result rather than Unit.
            case 7:
                return LinkAppBarMenuKt.a(this.action, this.changedFlags, (Composer) composer, (int) (Integer) changed);
            case 8:
                return EnterManuallyTextKt.b(this.action, this.changedFlags, (Composer) composer, (int) (Integer) changed);
            case 9:
                return PaymentMethodVerticalLayoutUIKt.b(this.action, this.changedFlags, (Composer) composer, (int) (Integer) changed);
            case 10:
                return PaymentMethodVerticalLayoutUIKt.f(this.action, this.changedFlags, (Composer) composer, (int) (Integer) changed);
            case 11:
                ((Integer) changed).intValue();
                EsimScreenKt.EsimScreen(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 11, such as 12 or -1, ends up here, so an unexpected kind
            // draws HeroSection instead of failing.
            default:
                ((Integer) changed).intValue();
                HomeScreenKt.HeroSection(this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
