/*
 * Serves as the recompose callback for three two-string composables. invoke calls the one that
 * mode picks, passing the saved texts, the saved changed flags and the composer it receives.
 */
package ui.screens.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import esim.ui.EsimDetailScreenKt;
import kotlin.Unit;

/* Re-invokes the two-text composable selected by mode when its scope recomposes. */
public final class RecomposeDelegate implements Function2 {

    /**
     * 0 picks PrivacyPolicyUi.PolicySection, 1 picks UserAgreementScreenKt.AgreementSection, and
     * every other value picks EsimDetailScreenKt.InfoRow.
     */
    public final int mode;

    /**
     * Changed mask from the original call. invoke ORs in bit 0 before passing it on (for example 6
     * becomes 7), so the callee runs its body instead of skipping.
     */
    public final int flags;

    public final String primaryText;

    public final String secondaryText;

    /**
     * Parameter order is flags, mode, primaryText, secondaryText, unlike the field order, so
     * swapping the two ints still compiles.
     */
    public RecomposeDelegate(int flags, int mode, String primaryText, String secondaryText) {
        this.mode = mode;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PrivacyPolicyUi.PolicySection(this.primaryText, this.secondaryText, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserAgreementScreenKt.AgreementSection(this.primaryText, this.secondaryText, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EsimDetailScreenKt.InfoRow(this.primaryText, this.secondaryText, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
