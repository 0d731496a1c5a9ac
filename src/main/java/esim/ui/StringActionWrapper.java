/*
 * Calls a full eSIM screen composable again with the order number and callback it captured plus
 * the caller's changed flags. $kind 0 selects EsimRechargeScreen and any other value selects
 * EsimStatisticsScreen; both take the same two arguments, so one class serves both screens.
 */
package esim.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

public final class StringActionWrapper implements Function2<Object, Object, Object> {
    public final int $kind;
    /**
     * Passed unchanged to whichever screen $kind selects.
     */
    public final String $orderNumber;
    /**
     * The screen's callback, forwarded without being invoked here.
     */
    public final Function0 $action;
    public final int $changedFlags;

    public StringActionWrapper(String orderNumber, Function0 action, int changedFlags, int kind) {
        this.$kind = kind;
        this.$orderNumber = orderNumber;
        this.$action = action;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$kind) {
            case 0:
                return invoke((Composer) composer, ((Integer) changed).intValue());
            default:
                return invoke((Composer) composer, ((Integer) changed).intValue());
        }
    }

    public final Object invoke(Composer composer, int changed) {
        switch (this.$kind) {
            case 0:
                // The lowest changed bit is set before updateChangedFlags, and then the screen is
                // called again with the stored arguments.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                EsimRechargeScreenKt.EsimRechargeScreen(this.$orderNumber, this.$action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
                EsimStatisticsKt.EsimStatisticsScreen(this.$orderNumber, this.$action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
