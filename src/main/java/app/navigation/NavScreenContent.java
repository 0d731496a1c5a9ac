/*
 * Supplies the body of each navigation destination as a four-argument composable callback. invoke
 * casts its arguments to the animated content scope, the back-stack entry, the Composer and an int
 * of changed flags, then draws the screen picked by screenId. Each case opens a trace event when
 * tracing is on, builds its callbacks around the shared NavHostController inside one replace
 * group, remembering them so recomposition reuses them, and passes them to a screen composable.
 * Ids 0 to 5 pick EsimNavigation, UserScreen, LoginScreen, RegisterScreen, LoginStepScreen and
 * RegisterStepScreen; any other id shows OrderHistoryScreen with a pop callback and a
 * UserProfileViewModel.
 */
package app.navigation;

import ui.screens.user.OrderHistoryComposables;
import ui.screens.user.UserProfileViewModel;
import ui.screens.user.UserScreenKt;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Reflection;

import ui.screens.user.EsimNavigationKt;
import app.auth.register.LoginScreenKt;
import app.auth.register.LoginStepScreenKt;
import app.auth.register.RegisterScreenHost;
import app.auth.register.RegisterStepScreenKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.milerix.android.utils.MiscHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Composable content of the navigation destinations, selected by {@code screenId}. */
public final class NavScreenContent implements Function4 {
    /**
     * Fixed at construction, so one instance always draws the same destination; the switch matches
     * 0 to 5 exactly and sends any other value, negative ones included, to the order history case.
     */
    public final int screenId;
    /**
     * Every callback this class builds captures this controller, and the remember checks compare
     * it by instance, so handing in a different controller rebuilds the callbacks on the next
     * composition.
     */
    public final NavHostController navController;

    /**
     * Takes the controller first and the screen id second, the same argument order NavPopAction
     * uses.
     */
    public NavScreenContent(NavHostController composeStateHolder, int i) {
        this.screenId = i;
        this.navController = composeStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.screenId) {
            case 0:
                // The scope and the back-stack entry are read only by the argument check below,
                // not for route arguments.
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The changed flags are not used for skipping here; they are only forwarded to
                // traceEventStart.
                int i = ((Number) obj4).intValue();
                // The helper's boolean alone decides whether a trace start is recorded, while the
                // matching traceEventEnd below is gated on isTraceInProgress instead.
                if (MiscHelpers.checkArgsAndIsTracing(composable, "$this$composable", it, "it")) {
                    ComposerKt.traceEventStart(426350474, i, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:131)");
                }
                // The replace group brackets every remember call of this case so their slots keep
                // the same positions on each recomposition.
                composer.startReplaceGroup(-1630175671);
                NavHostController composeStateHolder = this.navController;
                // changedInstance compares the controller by identity with the value stored on the
                // last composition.
                boolean changedInstance = composer.changedInstance(composeStateHolder);
                Object rememberedValue = composer.rememberedValue();
                // The slot holds Composer.Companion.getEmpty() only on the first composition, so a
                // NavClickAction is built then or after the controller changes; otherwise the
                // stored one is reused and the screen receives the same Function0 each time. For
                // example, a recomposition with the same controller finds changedInstance false
                // and a filled slot, and keeps the id 3 action.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NavClickAction(composeStateHolder, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                // Action id 3 is the only callback this destination receives. Passing 0 as the
                // changed flags leaves every argument comparison to the callee; the default mask 1
                // gives the tab its own nav controller.
                EsimNavigationKt.EsimNavigation(null, (Function0) rememberedValue, composer, 0, 1);
                // Closes the trace event only when tracing is active, pairing with the conditional
                // start above.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The user screen takes six callbacks, built with ids 14 to 19 and passed to
            // UserScreen in that order.
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int i2 = ((Number) obj4).intValue();
                if (MiscHelpers.checkArgsAndIsTracing(composable2, "$this$composable", it2, "it")) {
                    ComposerKt.traceEventStart(2137628841, i2, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:139)");
                }
                composer2.startReplaceGroup(-1630167658);
                // The same controller backs all six callbacks; they differ only by their ids.
                NavHostController composeStateHolder2 = this.navController;
                boolean changedInstance2 = composer2.changedInstance(composeStateHolder2);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // Id 14 becomes UserScreen's first argument.
                    rememberedValue2 = new NavClickAction(composeStateHolder2, 14);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function0 action = (Function0) rememberedValue2;
                // From the second callback on, the change check goes through
                // ComposeUtil.changedNavControllerInGroup with its own group key; as with
                // changedInstance, a true result or an empty slot refills the slot with a new
                // NavClickAction.
                boolean changed = ComposeUtil.changedNavControllerInGroup(-1630159865, composeStateHolder2, composer2);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new NavClickAction(composeStateHolder2, 15);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Function0 action2 = (Function0) rememberedValue3;
                // Each later check passes a different group key, so each callback keeps a separate
                // slot even though all capture the same controller.
                boolean changed2 = ComposeUtil.changedNavControllerInGroup(-1630155646, composeStateHolder2, composer2);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new NavClickAction(composeStateHolder2, 16);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                Function0 action3 = (Function0) rememberedValue4;
                boolean changed3 = ComposeUtil.changedNavControllerInGroup(-1630151707, composeStateHolder2, composer2);
                Object rememberedValue5 = composer2.rememberedValue();
                if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new NavClickAction(composeStateHolder2, 17);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                Function0 action4 = (Function0) rememberedValue5;
                boolean changed4 = ComposeUtil.changedNavControllerInGroup(-1630147646, composeStateHolder2, composer2);
                Object rememberedValue6 = composer2.rememberedValue();
                if (changed4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new NavClickAction(composeStateHolder2, 18);
                    composer2.updateRememberedValue(rememberedValue6);
                }
                Function0 action5 = (Function0) rememberedValue6;
                boolean changed5 = ComposeUtil.changedNavControllerInGroup(-1630143714, composeStateHolder2, composer2);
                Object rememberedValue7 = composer2.rememberedValue();
                if (changed5 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new NavClickAction(composeStateHolder2, 19);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                // Closing the group after the sixth remember and before the screen call keeps the
                // six slots inside it, so they line up on every recomposition.
                composer2.endReplaceGroup();
                // The trailing 64 is binary 1000000, bit 6, so only the seventh argument, the
                // null, takes its default; the 0 before it passes no changed flags.
                UserScreenKt.UserScreen(action, action2, action3, action4, action5, (Function0) rememberedValue7, null, composer2, 0, 64);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The login screen gets two callbacks, ids 20 and 21, as its first and second
            // arguments.
            case 2:
                AnimatedContentScope composable3 = (AnimatedContentScope) obj;
                NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int i3 = ((Number) obj4).intValue();
                if (MiscHelpers.checkArgsAndIsTracing(composable3, "$this$composable", it3, "it")) {
                    ComposerKt.traceEventStart(-446060088, i3, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:165)");
                }
                composer3.startReplaceGroup(-1630135150);
                NavHostController composeStateHolder3 = this.navController;
                // As in the other cases, the first remember uses changedInstance directly and only
                // the later ones go through the helper.
                boolean changedInstance3 = composer3.changedInstance(composeStateHolder3);
                Object rememberedValue8 = composer3.rememberedValue();
                if (changedInstance3 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new NavClickAction(composeStateHolder3, 20);
                    composer3.updateRememberedValue(rememberedValue8);
                }
                Function0 action6 = (Function0) rememberedValue8;
                boolean changed6 = ComposeUtil.changedNavControllerInGroup(-1630127599, composeStateHolder3, composer3);
                Object rememberedValue9 = composer3.rememberedValue();
                if (changed6 || rememberedValue9 == Composer.Companion.getEmpty()) {
                    rememberedValue9 = new NavClickAction(composeStateHolder3, 21);
                    composer3.updateRememberedValue(rememberedValue9);
                }
                composer3.endReplaceGroup();
                // Mask 12 is 4 + 8, setting bits 2 and 3, so the third and fourth arguments, both
                // null, take their defaults.
                LoginScreenKt.LoginScreen(action6, (Function0) rememberedValue9, null, null, composer3, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The register screen mirrors the login case with ids 22 and 23.
            case 3:
                AnimatedContentScope composable4 = (AnimatedContentScope) obj;
                NavBackStackEntry it4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                int i4 = ((Number) obj4).intValue();
                if (MiscHelpers.checkArgsAndIsTracing(composable4, "$this$composable", it4, "it")) {
                    ComposerKt.traceEventStart(1265218279, i4, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:179)");
                }
                composer4.startReplaceGroup(-1630113806);
                NavHostController composeStateHolder4 = this.navController;
                boolean changedInstance4 = composer4.changedInstance(composeStateHolder4);
                Object rememberedValue10 = composer4.rememberedValue();
                if (changedInstance4 || rememberedValue10 == Composer.Companion.getEmpty()) {
                    rememberedValue10 = new NavClickAction(composeStateHolder4, 22);
                    composer4.updateRememberedValue(rememberedValue10);
                }
                Function0 action7 = (Function0) rememberedValue10;
                boolean changed7 = ComposeUtil.changedNavControllerInGroup(-1630118258, composeStateHolder4, composer4);
                Object rememberedValue11 = composer4.rememberedValue();
                if (changed7 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    rememberedValue11 = new NavClickAction(composeStateHolder4, 23);
                    composer4.updateRememberedValue(rememberedValue11);
                }
                composer4.endReplaceGroup();
                // Same argument layout and mask 12 as LoginScreen: two callbacks, two defaulted
                // nulls.
                RegisterScreenHost.RegisterScreen(action7, (Function0) rememberedValue11, null, null, composer4, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The login step screen takes three callbacks, ids 24, 25 and 26, in that order.
            case 4:
                AnimatedContentScope composable5 = (AnimatedContentScope) obj;
                NavBackStackEntry it5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                int i5 = ((Number) obj4).intValue();
                if (MiscHelpers.checkArgsAndIsTracing(composable5, "$this$composable", it5, "it")) {
                    ComposerKt.traceEventStart(-1318470650, i5, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:193)");
                }
                composer5.startReplaceGroup(-1630101514);
                NavHostController composeStateHolder5 = this.navController;
                boolean changedInstance5 = composer5.changedInstance(composeStateHolder5);
                Object rememberedValue12 = composer5.rememberedValue();
                if (changedInstance5 || rememberedValue12 == Composer.Companion.getEmpty()) {
                    // Id 24 becomes LoginStepScreen's first argument.
                    rememberedValue12 = new NavClickAction(composeStateHolder5, 24);
                    composer5.updateRememberedValue(rememberedValue12);
                }
                Function0 action8 = (Function0) rememberedValue12;
                boolean changed8 = ComposeUtil.changedNavControllerInGroup(-1630093839, composeStateHolder5, composer5);
                Object rememberedValue13 = composer5.rememberedValue();
                if (changed8 || rememberedValue13 == Composer.Companion.getEmpty()) {
                    rememberedValue13 = new NavClickAction(composeStateHolder5, 25);
                    composer5.updateRememberedValue(rememberedValue13);
                }
                Function0 action9 = (Function0) rememberedValue13;
                boolean changed9 = ComposeUtil.changedNavControllerInGroup(-1630089508, composeStateHolder5, composer5);
                Object rememberedValue14 = composer5.rememberedValue();
                if (changed9 || rememberedValue14 == Composer.Companion.getEmpty()) {
                    rememberedValue14 = new NavClickAction(composeStateHolder5, 26);
                    composer5.updateRememberedValue(rememberedValue14);
                }
                composer5.endReplaceGroup();
                // Mask 8 sets bit 3 only, so just the fourth argument, the null, is defaulted.
                LoginStepScreenKt.LoginStepScreen(action8, action9, (Function0) rememberedValue14, null, composer5, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // The register step case follows the login step layout with ids 27 to 29.
            case 5:
                AnimatedContentScope composable6 = (AnimatedContentScope) obj;
                NavBackStackEntry it6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                int i6 = ((Number) obj4).intValue();
                if (MiscHelpers.checkArgsAndIsTracing(composable6, "$this$composable", it6, "it")) {
                    ComposerKt.traceEventStart(392807717, i6, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:210)");
                }
                composer6.startReplaceGroup(-1630080583);
                NavHostController composeStateHolder6 = this.navController;
                boolean changedInstance6 = composer6.changedInstance(composeStateHolder6);
                Object rememberedValue15 = composer6.rememberedValue();
                if (changedInstance6 || rememberedValue15 == Composer.Companion.getEmpty()) {
                    rememberedValue15 = new NavClickAction(composeStateHolder6, 27);
                    composer6.updateRememberedValue(rememberedValue15);
                }
                Function0 action10 = (Function0) rememberedValue15;
                boolean changed10 = ComposeUtil.changedNavControllerInGroup(-1630072914, composeStateHolder6, composer6);
                Object rememberedValue16 = composer6.rememberedValue();
                if (changed10 || rememberedValue16 == Composer.Companion.getEmpty()) {
                    rememberedValue16 = new NavClickAction(composeStateHolder6, 28);
                    composer6.updateRememberedValue(rememberedValue16);
                }
                Function0 action11 = (Function0) rememberedValue16;
                boolean changed11 = ComposeUtil.changedNavControllerInGroup(-1630068676, composeStateHolder6, composer6);
                Object rememberedValue17 = composer6.rememberedValue();
                if (changed11 || rememberedValue17 == Composer.Companion.getEmpty()) {
                    rememberedValue17 = new NavClickAction(composeStateHolder6, 29);
                    composer6.updateRememberedValue(rememberedValue17);
                }
                // Ending the group here keeps all three remembered slots inside it; the call below
                // defaults only its fourth argument, mask 8 again.
                composer6.endReplaceGroup();
                // Ids 27, 28 and 29 feed RegisterStepScreen's first three parameters, in that
                // order.
                RegisterStepScreenKt.RegisterStepScreen(action10, action11, (Function0) rememberedValue17, null, composer6, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Any screenId outside 0 to 5, for example 6 or -1, shows order history.
            default:
                AnimatedContentScope composable7 = (AnimatedContentScope) obj;
                NavBackStackEntry it7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                int i7 = ((Number) obj4).intValue();
                if (MiscHelpers.checkArgsAndIsTracing(composable7, "$this$composable", it7, "it")) {
                    ComposerKt.traceEventStart(2104086084, i7, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:227)");
                }
                composer7.startReplaceGroup(-1630059984);
                NavHostController composeStateHolder7 = this.navController;
                // The pop callback is rebuilt only when the controller instance changes, as with
                // the click callbacks.
                boolean changedInstance7 = composer7.changedInstance(composeStateHolder7);
                Object rememberedValue18 = composer7.rememberedValue();
                if (changedInstance7 || rememberedValue18 == Composer.Companion.getEmpty()) {
                    // Unlike the other cases this one remembers a NavPopAction, id 0, which pops
                    // the back stack when called.
                    rememberedValue18 = new NavPopAction(composeStateHolder7, 0);
                    composer7.updateRememberedValue(rememberedValue18);
                }
                Function0 action12 = (Function0) rememberedValue18;
                // The group covers only the pop callback; the view model lookup below happens
                // outside it.
                composer7.endReplaceGroup();
                // Reads the owner provided to this part of the composition.
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer7, 6);
                // With no owner there is nowhere to keep the view model, so this fails fast with
                // IllegalStateException instead of drawing.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that supply default creation extras pass them on. Any other owner gets
                // CreationExtras.Empty instead.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // With no key and no factory, viewModel returns the UserProfileViewModel already
                // kept by this owner or creates one using the chosen extras, so recompositions
                // under the same owner share one instance.
                OrderHistoryComposables.OrderHistoryScreen(action12, (UserProfileViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(UserProfileViewModel.class), viewModelStoreOwner, null, null, creationExtras, composer7, 0, 0), composer7, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
