package ui.screens.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.ui.WalletsDividerKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenIconsKt;
import com.stripe.android.uicore.elements.SectionUIKt;

import functions.ComposeFunction2;
import core.UnitValue;

/**
 * kind picks one of six composables that take a single string. text is handed to each unchanged,
 * null included.
 */
public final class MiscUiLambda implements ComposeFunction2 {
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
            // Only this branch forces a re-run through updateChangedFlags. The other branches
            // forward changed to the callee.
            case 0:
                ((Integer) changed).intValue();
                SettingsComposablesKt.SettingsSection(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            case 1:
                return LinkButtonKt.c(this.text, this.changedFlags, (Composer) composer, (int) (Integer) changed);
            case 2:
                return UpdatePaymentMethodUIKt.i(this.text, this.changedFlags, (Composer) composer, (int) (Integer) changed);
            case 3:
                return WalletsDividerKt.a(this.text, this.changedFlags, (Composer) composer, (int) (Integer) changed);
            case 4:
                return ManageScreenIconsKt.b(this.text, this.changedFlags, (Composer) composer, (int) (Integer) changed);
            // Kind 5 and any other unlisted value end here.
            default:
                return SectionUIKt.e(this.text, this.changedFlags, (Composer) composer, (int) (Integer) changed);
        }
    }
}
