package ui.screens.user;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.paymentsheet.ui.WalletsDividerKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenIconsKt;
import com.stripe.android.uicore.elements.SectionUIKt;


/**
 * kind picks one of six composables that take a single string. text is handed to each unchanged,
 * null included.
 */
public final class MiscUiLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;
    public final int changedFlags;

    public MiscUiLambda(String text, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind selects which composable this lambda calls
        switch (this.kind) {
            // Kind 0. Kinds 1 to 5 restarted Stripe's Link button, payment method update, wallets
            // divider, manage screen icons and section title through R8-renamed members that no
            // served version has; they are left out.
            default:
                ((Integer) changed).intValue();
                SettingsComposablesKt.SettingsSection(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
