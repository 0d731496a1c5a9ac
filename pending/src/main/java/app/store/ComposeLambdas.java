package app.store;

import app.compose.ComposeBridges;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import resources.StringResources;
import functions.ComposeFunction2;
import functions.ComposeNodeFactory;
import app.auth.register.ResendCountdownAction;
import app.navigation.MileRixNavigationKt;
import app.singlepackage.detail.PackageDetailUiState;
import androidx.navigation.NavHostController;
import core.UnitValue;
import ui.screens.user.ComposableSingletons;
import ui.screens.user.ContactViewModelAction;
import ui.screens.user.ScreenLambda;

import com.milerix.android.ui.viewmodels.ContactViewModel;
import kotlin.jvm.functions.Function0;

// Holds several composable lambda bodies; caseIndex selects which one runs.
public final class ComposeLambdas implements ComposeFunction2 {
    /**
     * The runtime type of captured must match caseIndex: 0 CategoryInfo, 1 ContactViewModel, 2
     * String, 3 ComposeStateHolder, 4 MutableIntState, and any other value a State holding a
     * PackageDetailUiState. A mismatch throws ClassCastException on the first invoke, not at
     * construction.
     */
    public final Object captured;
    public final int caseIndex;

    public ComposeLambdas(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch has the same shape. When the low two bits of the changed mask equal 2 and
        // the composer reports skipping, the body is skipped and the previous output kept.
        // Otherwise the content is emitted, bracketed by a trace event only while tracing is on.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(759431771, intValue, -1, "com.milerix.android.ui.screens.store.CategoryTabs.<anonymous>.<anonymous>.<anonymous> (StoreScreen.kt:382)");
                    }
                    CategoryInfo category = (CategoryInfo) captured;
                    // The title doubles as the icon's content description, so icon and label
                    // always come from the same CategoryInfo.
                    ComposeBridges.Icon(category.icon, category.title, null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                ContactViewModel viewModel = (ContactViewModel) captured;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(437990901, intValue, -1, "com.milerix.android.ui.screens.user.ContactSupportScreen.<anonymous> (ContactSupportScreen.kt:119)");
                    }
                    // The replace group keeps the remembered slot at a fixed position, so the
                    // cached action is found again on every pass.
                    composer.startReplaceGroup(-1564666371);
                    // The action is rebuilt only when a different view model instance arrives.
                    // Otherwise the same object is reused and onClick stays stable across
                    // recompositions.
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (changedInstance || value == Composer.Companion.getEmpty()) {
                        value = new ContactViewModelAction(viewModel, 1);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClick = (Function0) value;
                    composer.endReplaceGroup();
                    ComposableSingletons.INSTANCE.getClass();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.buttonContent, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1706308600, intValue, -1, "com.milerix.android.ui.screens.user.ContactSupportScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContactSupportScreen.kt:272)");
                    }
                    ComposeBridges.Text((String) captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1194634258, intValue, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous> (MileRixNavigation.kt:90)");
                    }
                    MileRixNavigationKt.BottomNavigationBar(0, (NavHostController) captured, composer);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                MutableIntState counter = (MutableIntState) captured;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1022302572, intValue, -1, "com.milerix.android.ui.screens.auth.components.ForgotPasswordDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ForgotPasswordDialog.kt:197)");
                    }
                    // No key is compared here. The action keeps the counter from the first
                    // composition even if a different state object is captured later.
                    composer.startReplaceGroup(1431488946);
                    Object value = composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = new ResendCountdownAction(counter, 8);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClick = (Function0) value;
                    composer.endReplaceGroup();
                    // The button is enabled only while the counter reads 0: 30 leaves it disabled
                    // and 0 enables it. Reading getIntValue here ties this scope to the counter,
                    // so it recomposes on each change.
                    ButtonKt.TextButton(onClick, null, counter.getIntValue() == 0, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1397285231, true, new ScreenLambda(counter, 2), composer, 54), composer, 805306374, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-281950481, intValue, -1, "com.milerix.android.ui.screens.singlepackage.SinglePackageDetailScreen.<anonymous>.<anonymous> (SinglePackageDetailScreen.kt:63)");
                    }
                    // packageItem may be null, and so may its name. Either case falls back to the
                    // string resource below.
                    com.milerix.android.data.model.Package pkg = ((PackageDetailUiState) ((State) captured).getValue()).packageItem;
                    String name = pkg != null ? pkg.getName() : null;
                    // The group wraps the resource lookup because that composable call happens on
                    // one branch only. Slot positions stay the same whether or not the fallback
                    // runs.
                    composer.startReplaceGroup(-662220945);
                    String text = name == null ? StringResources.getString(composer, 2131952484) : name;
                    composer.endReplaceGroup();
                    ComposeBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
