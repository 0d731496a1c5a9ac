package app.store;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.utils.ThemingKt;

import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Function2 content;
    public final int changedBits;

    /**
     * The constructor takes changedBits first and caseIndex second. Swapping them still compiles
     * but selects the wrong case.
     */
    public ThemeLambda(int changedBits, int caseIndex, Function2 content) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // Every case is a restart body: it ignores changedArg and forces recomposition with
        // changedBits | 1.
        switch (caseIndex) {
            case 0: {
                changedFlags.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                StoreComponentsKt.regionListContent(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Auto-unboxing throws NullPointerException if changedArg is null.
                int intValue = changedFlags;
                ThemingKt.AppCompatOrMdcTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 (a settings content wrapper defined nowhere, and the payment
            // library's link theme under a member no served version has) are left out.
            default: {
                int intValue = changedFlags;
                StripeThemeKt.DefaultStripeTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
