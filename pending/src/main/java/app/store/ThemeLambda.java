package app.store;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.utils.ThemingKt;

import functions.ComposeFunction2;
import settings.SettingsComposables;
import core.UnitValue;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements ComposeFunction2 {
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
        // Cases 0 and 2 are restart bodies: they ignore changedArg and force recomposition with
        // changedBits | 1. Case 1, case 3 and any other value pass changedBits and changedArg
        // unchanged to the callee and return its result instead of the unit value.
        switch (caseIndex) {
            case 0: {
                changedFlags.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                StoreComponentsKt.regionListContent(content, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Auto-unboxing throws NullPointerException if changedArg is null.
                int intValue = changedFlags;
                return ThemingKt.a(content, changedBits, composer, intValue);
            }
            case 2: {
                changedFlags.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SettingsComposables.contentWrapper(content, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                int intValue = changedFlags;
                return ColorKt.a(content, changedBits, composer, intValue);
            }
            default: {
                int intValue = changedFlags;
                return StripeThemeKt.c(content, changedBits, composer, intValue);
            }
        }
    }
}
