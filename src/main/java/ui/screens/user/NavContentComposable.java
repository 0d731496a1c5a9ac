/*
 * Destination content for two navigation routes. The navigation host calls it with an
 * AnimatedContentScope, the back-stack entry, a Composer and change flags. Variant 0 shows
 * PhysicalEsimScreen with a Function0 and two RouteNavigator callbacks. Variant 1 shows
 * storeScreen with a NavigationCallback, a RouteNavigator, a NavRouteAction and the
 * StoreViewModel. Each callback wraps the NavHostController and is remembered in the composition,
 * being rebuilt only when the controller changes, so recompositions hand the screens the same
 * instances.
 */
package ui.screens.user;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;

import com.milerix.android.utils.MiscHelpers;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import app.navigation.ComposeUtil;
import app.navigation.NavRouteAction;
import app.store.StoreComponentsKt;
import app.store.StoreViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavContentComposable implements Function4<Object, Object, Object, Object, Object> {
    public final int variant;
    public final NavHostController navController;
    /**
     * Holds the Function0 content for variant 0 and the StoreViewModel for variant 1; each branch
     * casts it back to the type it needs.
     */
    public final Object viewModel;

    /**
     * Store route: sets variant 1.
     */
    public NavContentComposable(NavHostController composeStateHolder, StoreViewModel storeViewModel) {
        this.variant = 1;
        this.navController = composeStateHolder;
        this.viewModel = storeViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Generic Function4 entry: the arguments are cast and the flags unboxed before the typed
        // overload runs.
        return invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
    }

    /**
     * eSIM route: sets variant 0 and stores the content callback in the shared viewModel slot.
     */
    public NavContentComposable(Function0 content, NavHostController composeStateHolder) {
        this.variant = 0;
        this.viewModel = content;
        this.navController = composeStateHolder;
    }

    public final Object invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry it, Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // The helper receives the scope and entry with their parameter names, and its
                // boolean decides whether a trace section opens. The matching end below checks
                // isTraceInProgress.
                if (MiscHelpers.checkArgsAndIsTracing(animatedContentScope, "$this$composable", it, "it")) {
                    ComposerKt.traceEventStart(-577061558, i, -1, "com.milerix.android.ui.screens.user.EsimNavigation.<anonymous>.<anonymous>.<anonymous> (EsimNavigation.kt:58)");
                }
                Function0 content = (Function0) this.viewModel;
                // The replace group brackets the remembered slots so their positions stay stable
                // between passes; it must be closed by endReplaceGroup before the screen is
                // called.
                composer.startReplaceGroup(-429241973);
                NavHostController composeStateHolder = this.navController;
                boolean changedInstance = composer.changedInstance(composeStateHolder);
                Object rememberedValue = composer.rememberedValue();
                // A new RouteNavigator with selector 0 is built when the controller differs from
                // the last pass or when the slot is empty on first composition, and then stored
                // for later passes.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new RouteNavigator(composeStateHolder, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 composeFunction2 = (Function2) rememberedValue;
                // Gives the controller check for the second callback its own group key; a true
                // result rebuilds the RouteNavigator with selector 1.
                boolean changed = ComposeUtil.changedNavControllerInGroup(-429236561, composeStateHolder, composer);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new RouteNavigator(composeStateHolder, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function2 composeFunction2b = (Function2) rememberedValue2;
                composer.endReplaceGroup();
                // Flags 0 and defaults mask 8: bit 3 marks the fourth parameter, passed here as
                // null, to take its default.
                PhysicalEsimScreenKt.PhysicalEsimScreen(content, composeFunction2, composeFunction2b, null, composer, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                if (MiscHelpers.checkArgsAndIsTracing(animatedContentScope, "$this$composable", it, "it")) {
                    ComposerKt.traceEventStart(-1284927893, i, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:110)");
                }
                // Same remember pattern as variant 0, under this route's own replace-group key.
                composer.startReplaceGroup(-1630210163);
                NavHostController composeStateHolder2 = this.navController;
                boolean changedInstance2 = composer.changedInstance(composeStateHolder2);
                Object rememberedValue3 = composer.rememberedValue();
                // A NavigationCallback with selector 1 is cached as the Function3 and rebuilt only
                // when the controller instance changes.
                if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new NavigationCallback(composeStateHolder2, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function3 composeFunction3 = (Function3) rememberedValue3;
                // Each later callback checks the controller under its own group key, so each cache
                // slot is judged on its own.
                boolean changed2 = ComposeUtil.changedNavControllerInGroup(-1630194821, composeStateHolder2, composer);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new RouteNavigator(composeStateHolder2, 3);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function2 composeFunction2c = (Function2) rememberedValue4;
                boolean changed3 = ComposeUtil.changedNavControllerInGroup(-1630189102, composeStateHolder2, composer);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    // NavRouteAction with selector 1 becomes the Function1 passed to storeScreen.
                    rememberedValue5 = new NavRouteAction(composeStateHolder2, 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function1 function1 = (Function1) rememberedValue5;
                composer.endReplaceGroup();
                // As in variant 0, mask 8 lets the null fourth argument take its default, while
                // the view model is passed explicitly.
                StoreComponentsKt.storeScreen(composeFunction3, composeFunction2c, function1, null, (StoreViewModel) this.viewModel, composer, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
