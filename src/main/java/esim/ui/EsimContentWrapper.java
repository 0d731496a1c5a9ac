/*
 * Calls one of the detail screen's eSIM card composables again with the same Esim and the caller's
 * flags, letting a single class stand in for several such blocks. The $kind value chosen at
 * construction picks the card, and both invoke overloads switch on it; the typed overload rebuilds
 * the changed flags and calls the card directly.
 */
package esim.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.milerix.android.data.model.Esim;


public final class EsimContentWrapper implements Function2<Object, Object, Object> {
    /**
     * Selects the card: 0 and 1 both draw UsageCard, 2 draws EsimStatusCard, 3 draws QrCodeCard,
     * and any other value draws EsimInfoCard.
     */
    public final int $kind;
    public final Esim $esim;
    /**
     * Changed flags from the original call, reused on every later invocation.
     */
    public final int $changedFlags;

    public EsimContentWrapper(Esim esim, int changedFlags, int kind) {
        this.$kind = kind;
        this.$esim = esim;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch performs the same cast; changed must be an Integer here, so any other boxed
        // Number throws.
        switch (this.$kind) {
            case 0:
                return invoke((Composer) composer, ((Integer) changed).intValue());
            case 1:
                return invoke((Composer) composer, ((Integer) changed).intValue());
            case 2:
                return invoke((Composer) composer, ((Integer) changed).intValue());
            case 3:
                return invoke((Composer) composer, ((Integer) changed).intValue());
            default:
                return invoke((Composer) composer, ((Integer) changed).intValue());
        }
    }

    public final Object invoke(Composer composer, int changed) {
        switch (this.$kind) {
            case 0:
                // OR-ing 1 sets the lowest changed bit before updateChangedFlags adjusts the rest;
                // for example, kind 3 reaches QrCodeCard with the stored Esim and these flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                EsimDetailScreenKt.UsageCard(this.$esim, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                EsimDetailScreenKt.UsageCard(this.$esim, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                EsimDetailScreenKt.EsimStatusCard(this.$esim, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                EsimDetailScreenKt.QrCodeCard(this.$esim, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                EsimDetailScreenKt.EsimInfoCard(this.$esim, composer, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
