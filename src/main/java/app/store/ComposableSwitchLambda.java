/*
 * Re-invokes one of three screen composables with five stored arguments held in the fields extra,
 * first, second, third and fourth. Which field feeds which parameter differs by case: cases 0 and
 * 1 pass them in different orders, and the default case casts first and second to String and third
 * to Function1. Each constructor fills all five fields and the changed mask. invoke then casts the
 * fields to the selected composable's types, calls it with updateChangedFlags on changed | 1 and
 * returns Unit.
 */
package app.store;

import ui.screens.user.SettingsComposablesKt;
import ui.screens.user.CacheSizeViewModel;
import app.ui.regions.RegionPackagesViewModel;
import app.ui.regions.RegionPackagesScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Restart lambda for composables taking five arguments; caseId selects the composable. */
public final class ComposableSwitchLambda implements Function2 {

    public final int caseId;

    public final Object extra;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final int changed;

    /**
     * Always sets caseId to 1, so its four callbacks and the CacheSizeViewModel feed the settings
     * screen, with extra becoming that screen's first argument.
     */
    public ComposableSwitchLambda(Function0 extra, Function0 first, Function0 second, Function0 third, CacheSizeViewModel fourth, int changed) {
        this.caseId = 1;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composable;
        switch (this.caseId) {
            case 0:
                ((Integer) obj2).intValue();
                // Reads first as a Function3, second as a Function2, third as a Function1, extra
                // as a Function0 and fourth as a StoreViewModel; a constructor call that fills
                // these slots with other types fails here with ClassCastException.
                StoreComponentsKt.storeScreen((Function3) this.first, (Function2) this.second, (Function1) this.third, (Function0) this.extra, (StoreViewModel) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                composable = Unit.INSTANCE;
                break;
            case 1:
                ((Integer) obj2).intValue();
                SettingsComposablesKt.SettingsScreen((Function0) this.extra, (Function0) this.first, (Function0) this.second, (Function0) this.third, (CacheSizeViewModel) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                composable = Unit.INSTANCE;
                break;
            // Cases 2 to 5 (the payment library's sign-up, wallet, card brand and update screens)
            // call members no served version has and are left out.
            default:
                // The view model is cast before the Integer is unboxed, so a wrong fourth type
                // throws ClassCastException before a null or non-Integer second argument is
                // noticed.
                RegionPackagesViewModel regionPackagesViewModel = (RegionPackagesViewModel) this.fourth;
                ((Integer) obj2).intValue();
                RegionPackagesScreenKt.RegionPackagesScreen((String) this.first, (String) this.second, (Function0) this.extra, (Function1) this.third, regionPackagesViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                composable = Unit.INSTANCE;
                break;
        }
        return composable;
    }

    /**
     * Its typed extra and third slots match the default case, which reads extra as Function0 and
     * third as Function1.
     */
    public ComposableSwitchLambda(Object first, Object second, Function0 extra, Function1 third, Object fourth, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fills the same slots without type checks, but takes extra as its fourth parameter rather
     * than its third, so argument order differs from the previous constructor.
     */
    public ComposableSwitchLambda(Object first, Object second, Object third, Object extra, Object fourth, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.fourth = fourth;
        this.changed = changed;
    }
}
