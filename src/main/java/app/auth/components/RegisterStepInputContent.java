/*
 * Holds every argument of one RegisterStep4PersonalInfo call so the same call can be replayed when
 * Compose restarts that scope. On invoke it takes the composer from the first argument, ignores
 * the second, and calls RegisterStep4PersonalInfo again with the captured values. The changed mask
 * is updated before the call, so the replayed body runs as a forced recomposition instead of
 * skipping.
 */
package app.auth.components;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.milerix.android.ui.screens.auth.StepAuthViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class RegisterStepInputContent implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final String $errorText;
    public final Function1 $onAction;
    public final Function1 $onFocusChange;
    public final Function0 $onSubmit;
    public final String $placeholder;
    public final StepAuthViewModel $viewModel;
    /**
     * The changed mask from the first call; it is kept as given, and the force bit is added only
     * when replaying.
     */
    public final int $changed;
    public final String label;
    public final Modifier modifier;
    public final String value;

    /**
     * Maps its parameters in order to label, value, placeholder, error text, action and focus
     * callbacks, submit callback, modifier, enabled flag, view model and mask; swapping two String
     * arguments would pass silently, since they share a type.
     */
    public RegisterStepInputContent(String str, String str2, String str3, String str4, Function1 function1, Function1 function12, Function0 onSubmit, Modifier modifier, boolean z, StepAuthViewModel stepAuthViewModel, int i2) {
        this.label = str;
        this.value = str2;
        this.$placeholder = str3;
        this.$errorText = str4;
        this.$onAction = function1;
        this.$onFocusChange = function12;
        this.$onSubmit = onSubmit;
        this.modifier = modifier;
        this.$enabled = z;
        this.$viewModel = stepAuthViewModel;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, the new changed mask, is not read, because the replay builds its
        // own mask from the stored one.
        Composer composer = (Composer) obj;
        String str = this.label;
        String str2 = this.value;
        String str3 = this.$placeholder;
        String str4 = this.$errorText;
        Function1 function1 = this.$onAction;
        Function1 function12 = this.$onFocusChange;
        Function0 onSubmit = this.$onSubmit;
        Modifier modifier = this.modifier;
        boolean z = this.$enabled;
        StepAuthViewModel stepAuthViewModel = this.$viewModel;
        // ORing 1 into the stored mask sets the force bit, for example 4 becomes 5, and
        // updateChangedFlags adjusts it before the call. The trailing 0 means no default
        // parameters are in use, so every captured value is passed as given.
        RegisterStep4PersonalInfoKt.RegisterStep4PersonalInfo(str, str2, str3, str4, function1, function12, onSubmit, modifier, z, stepAuthViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
