/*
 * Renders one of several small composable bodies chosen by caseIndex: a category tab icon, a plain
 * text label, the bottom navigation bar, or a package detail title. The single captured value
 * feeds whichever body runs. Each branch has the same shape: skip when the composer allows it,
 * otherwise open a trace section if tracing is on, emit the UI, close the trace section, and
 * return Unit.
 */
package app.store;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.milerix.android.R;
import app.compose.ComposeBridges;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.register.ResendCountdownAction;
import app.navigation.AppNavigationKt;
import app.singlepackage.detail.PackageDetailUiState;
import androidx.navigation.NavHostController;
import ui.screens.user.ContactViewModelAction;
import ui.screens.user.ScreenLambda;

import com.milerix.android.ui.viewmodels.ContactViewModel;

import kotlin.jvm.functions.Function0;

// Holds several composable lambda bodies; caseIndex selects which one runs.
public final class ComposeLambdas implements Function2<Object, Object, Object> {
    /**
     * The runtime type of captured must match caseIndex: 0 CategoryInfo, 1 ContactViewModel, 2
     * String, 3 NavHostController, 4 MutableIntState, and any other value a State holding a
     * PackageDetailUiState. A mismatch throws ClassCastException on the first invoke, not at
     * construction.
     */
    public final Object captured;
    public final int caseIndex;

    /**
     * Both values are final, so showing a different category, string or controller needs a new
     * instance.
     */
    public ComposeLambdas(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0, 2 and 3 have their own branches; every other caseIndex, negative or large, falls
        // to the default branch.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body is skipped only when the low two bits of the changed mask are exactly 2
                // and the composer reports it may skip; changedArg 2 gives 2 & 3 = 2 and can skip,
                // while 3 gives 3 and always runs the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is checked on both sides so traceEventEnd runs only when a matching
                    // traceEventStart did.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(759431771, intValue, -1, "com.milerix.android.ui.screens.store.CategoryTabs.<anonymous>.<anonymous>.<anonymous> (StoreScreen.kt:382)");
                    }
                    CategoryInfo category = (CategoryInfo) captured;
                    // The category supplies both the icon and the title passed with it.
                    ComposeBridges.Icon(category.getIcon(), category.getTitle(), null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned on both the skip and the render path, since the Function2
                // contract needs a result.
                return Unit.INSTANCE;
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
                    // The captured string is the displayed text, with the remaining arguments in
                    // the same pattern the default branch uses for its title.
                    ComposeBridges.Text((String) captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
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
                    // Hands the captured controller to the bottom navigation bar.
                    AppNavigationKt.BottomNavigationBar((NavHostController) captured, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 1 (the contact form's send button, whose label holder is defined nowhere) and 4
            // (the reset dialog's resend button, whose label the build has as a composable class,
            // not a lambda) are left out.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-281950481, intValue, -1, "com.milerix.android.ui.screens.singlepackage.SinglePackageDetailScreen.<anonymous>.<anonymous> (SinglePackageDetailScreen.kt:63)");
                    }
                    // Reading the captured State's value inside composition makes this body
                    // recompose when that state changes. A missing package item yields a null
                    // name.
                    com.milerix.android.data.model.Package pkg = ((PackageDetailUiState) ((State) captured).getValue()).getPackageItem();
                    String name = pkg != null ? pkg.getName() : null;
                    // The replace group wraps the conditional stringResource call so the
                    // composer's slot layout stays consistent whether or not the lookup runs on a
                    // given pass.
                    composer.startReplaceGroup(-662220945);
                    // A package named "Europe" shows "Europe"; with no package, or a package whose
                    // name is null, the package_detail string resource is shown.
                    String text = name == null ? StringResources_androidKt.stringResource(R.string.package_detail, composer, 0) : name;
                    composer.endReplaceGroup();
                    ComposeBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
