/*
 * Renders the screen content for a fixed set of navigation destinations, choosing one by the
 * integer index given at construction. invoke receives the animated scope, the back-stack entry,
 * the composer and a boxed change mask, then branches on that index. Each branch reads its
 * arguments from the entry's bundle and builds its callbacks around the single NavHostController
 * held by the instance. It caches those callbacks in the composer's remembered slots inside a
 * replace group, then calls the screen function. When required arguments are absent, some branches
 * launch a one-shot effect instead of a screen. Indexes 23 to 28 go to private helpers that follow
 * the same steps.
 */
package ui.screens.user;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import app.navigation.ComposeUtil;
import app.navigation.NavCallbackFunction;
import app.navigation.NavClickAction;
import app.navigation.NavPopAction;
import app.navigation.PackageDetailsEffect;
import app.navigation.PackageEffect;
import app.navigation.PaymentAmountEffect;
import app.navigation.PaymentUrlEffect;
import app.navigation.RegionCodeEffect;
import app.packages.PackageDetailScreenKt;
import app.singlepackage.detail.SinglePackageDetailScreenKt;
import app.store.ActionDispatcher;
import app.ui.regions.RegionPackagesScreenKt;
import esim.ui.EsimDetailScreenKt;
import esim.ui.EsimRechargeScreenKt;
import esim.ui.EsimScreenKt;
import esim.ui.EsimStatisticsKt;
import payment.screen.PaymentScreenKt;
import ui.home.HomeScreenKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Implements the raw four-argument function type so an instance fits the shape of Navigation
 * Compose destination content. An instance always draws the same destination, because both fields
 * are final and set only in the constructor.
 */
public final class NavRouteContent implements Function4 {
    /**
     * Selects the branch taken in invoke. Values 0 through 28 each pick a specific destination.
     * Every other value, including negatives, falls into the default branch, which renders payment
     * content.
     */
    public final int index;
    /**
     * The navigation controller shared by every callback this instance builds. The first callback
     * in each replace group is rebuilt when the composer's changedInstance reports a different
     * controller reference than the one seen on the previous composition.
     */
    public final NavHostController viewModel;

    /**
     * Stores both values as given, with no range check on the index and no null check on the
     * controller.
     */
    public NavRouteContent(NavHostController v, int i) {
        this.index = i;
        this.viewModel = v;
    }

    /**
     * Expects obj to be an AnimatedContentScope, obj2 a NavBackStackEntry, obj3 a Composer and
     * obj4 a Number, in that order. Any other type fails with a ClassCastException at the first
     * cast. Every branch, including the delegated ones, returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each index renders the content of one navigation destination.
        switch (this.index) {
            // Shows ProfileDownloadScreen for a slot and port number taken from the route. It
            // builds two callbacks, and the second one captures both numbers.
            case 0:
                AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer $composer = (Composer) obj3;
                // The change mask arrives boxed and is unboxed once. In this branch it is only
                // forwarded to the tracing call.
                int $changed = ((Number) obj4).intValue();
                // The scope and the entry are passed to the helper together with their parameter
                // names. Nothing else in this branch uses the scope. The trace section opens only
                // when the helper returns true.
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable, "$this$composable", backStackEntry, "backStackEntry")) {
                    // The numeric key and the label identify this section in trace output only;
                    // they do not affect what is drawn.
                    ComposerKt.traceEventStart(749812099, $changed, -1, "com.milerix.android.ui.screens.user.EsimNavigation.<anonymous>.<anonymous>.<anonymous> (EsimNavigation.kt:122)");
                }
                // Bundle.getInt returns 0 for a missing key, and a null bundle also yields 0, so
                // both numbers default to 0. For example, an entry carrying only slotId=1 produces
                // slotId 1 and portId 0.
                BaseBundle args = backStackEntry.getArguments();
                // Used only as the index given to the first SettingsNavigationAction below.
                int i = 0;
                int slotId = args != null ? args.getInt("slotId") : 0;
                BaseBundle args2 = backStackEntry.getArguments();
                int portId = args2 != null ? args2.getInt("portId") : 0;
                // Opens the replace group that holds this branch's remembered callbacks. The
                // composer hands back remembered values in call order, so the remember blocks must
                // run in the same order on every composition. The group must also be closed before
                // the screen is called.
                $composer.startReplaceGroup(-429155128);
                NavHostController composeStateHolder = this.viewModel;
                // Compares the controller with the one recorded on the previous composition. A
                // different reference forces a new callback.
                boolean invalid$iv = $composer.changedInstance(composeStateHolder);
                Object it$iv = $composer.rememberedValue();
                // Reuses the cached callback unless the controller changed or the slot is still
                // empty on first composition. In either of those cases it builds a new callback
                // and stores it for later compositions.
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    it$iv = new SettingsNavigationAction(composeStateHolder, i);
                    $composer.updateRememberedValue(it$iv);
                }
                // The stored Object is cast back to a no-argument function. The cast holds because
                // only SettingsNavigationAction instances are written to this slot.
                Function0 onNavigate = (Function0) it$iv;
                // The single | runs every changed call on each composition, which keeps the
                // composer's slot positions in step. The callback is rebuilt when the controller
                // check, slotId or portId reports a change. For example, slotId moving from 0 to 1
                // creates a new ViewModelActionRunnable instead of keeping one that holds 0.
                boolean invalid$iv2 = ComposeUtil.changedNavControllerInGroup(-429152766, composeStateHolder, $composer) | $composer.changed(slotId) | $composer.changed(portId);
                Object it$iv2 = $composer.rememberedValue();
                if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                    // Captures the current slotId and portId together with the controller, which
                    // is why both numbers take part in the invalidation check above.
                    it$iv2 = new ViewModelActionRunnable(slotId, portId, 0, composeStateHolder);
                    $composer.updateRememberedValue(it$iv2);
                }
                Function0 onBack = (Function0) it$iv2;
                // Closes the callback group before the screen call, so the screen's own slots are
                // not nested inside this branch's callback group.
                $composer.endReplaceGroup();
                // Passes the two numbers, then null for a parameter this branch does not supply,
                // then both callbacks, followed by the composer and the two trailing ints.
                ProfileDownloadScreenKt.ProfileDownloadScreen(slotId, portId, null, onNavigate, onBack, $composer, 0, 4);
                // Closes the trace section only if one is running, so the section opened above is
                // ended.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows ProfileListScreen for a slot and port. It builds three callbacks of different
            // arities: one with no arguments, one with three and one with two.
            case 1:
                AnimatedContentScope $this$composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer $composer2 = (Composer) obj3;
                int $changed2 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable2, "$this$composable", backStackEntry2, "backStackEntry")) {
                    ComposerKt.traceEventStart(222418049, $changed2, -1, "com.milerix.android.ui.screens.user.EsimNavigation.<anonymous>.<anonymous>.<anonymous> (EsimNavigation.kt:77)");
                }
                // Reads the same two keys as branch 0, with the same default of 0 for a missing
                // bundle or key.
                BaseBundle args3 = backStackEntry2.getArguments();
                int slotId2 = args3 != null ? args3.getInt("slotId") : 0;
                BaseBundle args4 = backStackEntry2.getArguments();
                int portId2 = args4 != null ? args4.getInt("portId") : 0;
                // The group key differs from branch 0's key. Each destination's remembered
                // callbacks therefore live under their own group.
                $composer2.startReplaceGroup(-429212792);
                NavHostController composeStateHolder2 = this.viewModel;
                boolean invalid$iv3 = $composer2.changedInstance(composeStateHolder2);
                Object it$iv3 = $composer2.rememberedValue();
                if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                    // Index 1 sets this callback apart from the other SettingsNavigationAction
                    // instances built in this switch, each of which gets an index no other use
                    // shares.
                    it$iv3 = new SettingsNavigationAction(composeStateHolder2, 1);
                    $composer2.updateRememberedValue(it$iv3);
                }
                Function0 onProfileClick = (Function0) it$iv3;
                // Callbacks after the first in a group are invalidated through
                // ComposeUtil.changedNavControllerInGroup instead of changedInstance. Its boolean
                // result alone decides whether the stored callback is replaced.
                boolean invalid$iv4 = ComposeUtil.changedNavControllerInGroup(-429210577, composeStateHolder2, $composer2);
                Object it$iv4 = $composer2.rememberedValue();
                if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                    // None of these callbacks captures slotId or portId, so unlike branch 0 no
                    // changed check on the numbers is added.
                    it$iv4 = new NavigationCallback(composeStateHolder2, 0);
                    $composer2.updateRememberedValue(it$iv4);
                }
                // Cast to the three-argument function type, so the list screen can call it with
                // three values.
                Function3 onRefreshClick = (Function3) it$iv4;
                boolean invalid$iv5 = ComposeUtil.changedNavControllerInGroup(-429205053, composeStateHolder2, $composer2);
                Object it$iv5 = $composer2.rememberedValue();
                if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                    // Built with the controller and the index 2. It is cast below to a
                    // two-argument function.
                    it$iv5 = new RouteNavigator(composeStateHolder2, 2);
                    $composer2.updateRememberedValue(it$iv5);
                }
                Function2 onItemClick = (Function2) it$iv5;
                // All three callbacks must be remembered before the group closes. Moving a
                // remember block after this line would shift the composer's slot order.
                $composer2.endReplaceGroup();
                // Passes the numbers first, then the three callbacks in the screen's parameter
                // order, then null for a parameter left unset.
                ProfileListScreenKt.ProfileListScreen(slotId2, portId2, onProfileClick, onRefreshClick, onItemClick, null, $composer2, 0, 32);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows ProfileDetailScreen for one profile. It is identified by slot, port and an
            // iccid string read from the route.
            case 2:
                AnimatedContentScope $this$composable3 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) obj2;
                Composer $composer3 = (Composer) obj3;
                int $changed3 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable3, "$this$composable", backStackEntry3, "backStackEntry")) {
                    ComposerKt.traceEventStart(486115074, $changed3, -1, "com.milerix.android.ui.screens.user.EsimNavigation.<anonymous>.<anonymous>.<anonymous> (EsimNavigation.kt:102)");
                }
                // Each key is read through a fresh call to getArguments, so a null bundle is
                // checked separately for every key.
                BaseBundle args5 = backStackEntry3.getArguments();
                int slotId3 = args5 != null ? args5.getInt("slotId") : 0;
                BaseBundle args6 = backStackEntry3.getArguments();
                int portId3 = args6 != null ? args6.getInt("portId") : 0;
                BaseBundle args7 = backStackEntry3.getArguments();
                // A missing bundle or a missing key leaves iccid null here.
                String iccid = args7 != null ? args7.getString("iccid") : null;
                // Null is replaced with an empty string, so the detail screen always receives a
                // non-null iccid.
                if (iccid == null) {
                    iccid = "";
                }
                String iccidValue = iccid;
                // This branch needs only a single callback, so the group holds one remembered
                // slot.
                $composer3.startReplaceGroup(-429175960);
                NavHostController composeStateHolder3 = this.viewModel;
                boolean invalid$iv6 = $composer3.changedInstance(composeStateHolder3);
                Object it$iv6 = $composer3.rememberedValue();
                if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
                    // The only callback uses the plain changedInstance check, because it is the
                    // first one in its group.
                    it$iv6 = new SettingsNavigationAction(composeStateHolder3, 2);
                    $composer3.updateRememberedValue(it$iv6);
                }
                Function0 onBack2 = (Function0) it$iv6;
                $composer3.endReplaceGroup();
                // Hands the numbers and the normalized iccid to the screen, together with the
                // single callback.
                ProfileDetailScreenKt.ProfileDetailScreen(slotId3, portId3, iccidValue, onBack2, null, $composer3, 0, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows SettingsScreen with four no-argument callbacks. They use
            // SettingsNavigationAction indexes 4 to 7.
            case 3:
                AnimatedContentScope $this$composable4 = (AnimatedContentScope) obj;
                // This branch reads no route arguments. The entry is only passed to the helper,
                // under the name "it".
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer $composer4 = (Composer) obj3;
                int $changed4 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable4, "$this$composable", it, "it")) {
                    ComposerKt.traceEventStart(-479602845, $changed4, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:235)");
                }
                // The group holds four remembered slots, filled in the order of the four blocks
                // below.
                $composer4.startReplaceGroup(-1630051664);
                NavHostController composeStateHolder4 = this.viewModel;
                boolean invalid$iv7 = $composer4.changedInstance(composeStateHolder4);
                Object it$iv7 = $composer4.rememberedValue();
                if (invalid$iv7 || it$iv7 == Composer.Companion.getEmpty()) {
                    // The first callback uses changedInstance, and the next three use the
                    // ComposeUtil check. The same split appears in every multi-callback group in
                    // this class.
                    it$iv7 = new SettingsNavigationAction(composeStateHolder4, 4);
                    $composer4.updateRememberedValue(it$iv7);
                }
                Function0 onNavigateBack = (Function0) it$iv7;
                // The helper receives the key of a nested group together with the controller and
                // the composer. Each remember block in a group passes its own key.
                boolean invalid$iv8 = ComposeUtil.changedNavControllerInGroup(-1630049185, composeStateHolder4, $composer4);
                Object it$iv8 = $composer4.rememberedValue();
                if (invalid$iv8 || it$iv8 == Composer.Companion.getEmpty()) {
                    it$iv8 = new SettingsNavigationAction(composeStateHolder4, 5);
                    $composer4.updateRememberedValue(it$iv8);
                }
                Function0 onNavigateToClearCache = (Function0) it$iv8;
                boolean invalid$iv9 = ComposeUtil.changedNavControllerInGroup(-1630045952, composeStateHolder4, $composer4);
                Object it$iv9 = $composer4.rememberedValue();
                if (invalid$iv9 || it$iv9 == Composer.Companion.getEmpty()) {
                    it$iv9 = new SettingsNavigationAction(composeStateHolder4, 6);
                    $composer4.updateRememberedValue(it$iv9);
                }
                Function0 onNavigateToTutorials = (Function0) it$iv9;
                boolean invalid$iv10 = ComposeUtil.changedNavControllerInGroup(-1630042977, composeStateHolder4, $composer4);
                Object it$iv10 = $composer4.rememberedValue();
                if (invalid$iv10 || it$iv10 == Composer.Companion.getEmpty()) {
                    it$iv10 = new SettingsNavigationAction(composeStateHolder4, 7);
                    $composer4.updateRememberedValue(it$iv10);
                }
                Function0 onNavigateToList = (Function0) it$iv10;
                $composer4.endReplaceGroup();
                // Passes the four callbacks in the order they were built, then null for a
                // parameter this branch leaves unset.
                SettingsComposablesKt.SettingsScreen(onNavigateBack, onNavigateToClearCache, onNavigateToTutorials, onNavigateToList, null, $composer4, 0, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows ProfileEditScreen with one remembered callback, SettingsNavigationAction index
            // 8. It reads no route arguments.
            case 4:
                AnimatedContentScope $this$composable5 = (AnimatedContentScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer $composer5 = (Composer) obj3;
                int $changed5 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable5, "$this$composable", it2, "it")) {
                    ComposerKt.traceEventStart(-1246374955, $changed5, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:245)");
                }
                $composer5.startReplaceGroup(-1630035632);
                NavHostController composeStateHolder5 = this.viewModel;
                boolean invalid$iv11 = $composer5.changedInstance(composeStateHolder5);
                Object it$iv11 = $composer5.rememberedValue();
                if (invalid$iv11 || it$iv11 == Composer.Companion.getEmpty()) {
                    it$iv11 = new SettingsNavigationAction(composeStateHolder5, 8);
                    $composer5.updateRememberedValue(it$iv11);
                }
                Function0 onNavigate2 = (Function0) it$iv11;
                $composer5.endReplaceGroup();
                // The single callback comes first, followed by null for a parameter this branch
                // does not supply.
                ProfileEditScreenKt.ProfileEditScreen(onNavigate2, null, $composer5, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows SecuritySettingsScreen with one callback, SettingsNavigationAction index 9.
            case 5:
                AnimatedContentScope $this$composable6 = (AnimatedContentScope) obj;
                NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                Composer $composer6 = (Composer) obj3;
                int $changed6 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable6, "$this$composable", it3, "it")) {
                    ComposerKt.traceEventStart(464903412, $changed6, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:252)");
                }
                $composer6.startReplaceGroup(-1630028496);
                NavHostController composeStateHolder6 = this.viewModel;
                boolean invalid$iv12 = $composer6.changedInstance(composeStateHolder6);
                Object it$iv12 = $composer6.rememberedValue();
                if (invalid$iv12 || it$iv12 == Composer.Companion.getEmpty()) {
                    it$iv12 = new SettingsNavigationAction(composeStateHolder6, 9);
                    $composer6.updateRememberedValue(it$iv12);
                }
                Function0 onNavigateBack2 = (Function0) it$iv12;
                $composer6.endReplaceGroup();
                // The argument order here is reversed from the neighbouring branches: null comes
                // first and the callback second.
                SecuritySettingsScreenKt.SecuritySettingsScreen(null, onNavigateBack2, $composer6, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows EmailVerificationScreen with one callback, SettingsNavigationAction index 10,
            // and no route arguments.
            case 6:
                AnimatedContentScope $this$composable7 = (AnimatedContentScope) obj;
                NavBackStackEntry it4 = (NavBackStackEntry) obj2;
                Composer $composer7 = (Composer) obj3;
                int $changed7 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable7, "$this$composable", it4, "it")) {
                    ComposerKt.traceEventStart(-2118785517, $changed7, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:259)");
                }
                $composer7.startReplaceGroup(-1630021296);
                NavHostController composeStateHolder7 = this.viewModel;
                boolean invalid$iv13 = $composer7.changedInstance(composeStateHolder7);
                Object it$iv13 = $composer7.rememberedValue();
                if (invalid$iv13 || it$iv13 == Composer.Companion.getEmpty()) {
                    it$iv13 = new SettingsNavigationAction(composeStateHolder7, 10);
                    $composer7.updateRememberedValue(it$iv13);
                }
                Function0 onNavigateBack3 = (Function0) it$iv13;
                $composer7.endReplaceGroup();
                // Passes the callback, then null for a parameter left unset.
                EmailVerificationScreenKt.EmailVerificationScreen(onNavigateBack3, null, $composer7, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows LanguageSettingsScreen with one callback, SettingsNavigationAction index 11.
            case 7:
                AnimatedContentScope $this$composable8 = (AnimatedContentScope) obj;
                NavBackStackEntry it5 = (NavBackStackEntry) obj2;
                Composer $composer8 = (Composer) obj3;
                int $changed8 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable8, "$this$composable", it5, "it")) {
                    ComposerKt.traceEventStart(-407507150, $changed8, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:266)");
                }
                $composer8.startReplaceGroup(-1630014160);
                NavHostController composeStateHolder8 = this.viewModel;
                boolean invalid$iv14 = $composer8.changedInstance(composeStateHolder8);
                Object it$iv14 = $composer8.rememberedValue();
                if (invalid$iv14 || it$iv14 == Composer.Companion.getEmpty()) {
                    it$iv14 = new SettingsNavigationAction(composeStateHolder8, 11);
                    $composer8.updateRememberedValue(it$iv14);
                }
                Function0 onNavigateBack4 = (Function0) it$iv14;
                $composer8.endReplaceGroup();
                // This screen call takes no null placeholder and no trailing int, only the
                // callback, the composer and 0.
                LanguageSettingsScreenKt.LanguageSettingsScreen(onNavigateBack4, $composer8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows HelpCenterScreen with three callbacks, SettingsNavigationAction indexes 12 to
            // 14.
            case 8:
                AnimatedContentScope $this$composable9 = (AnimatedContentScope) obj;
                NavBackStackEntry it6 = (NavBackStackEntry) obj2;
                Composer $composer9 = (Composer) obj3;
                int $changed9 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable9, "$this$composable", it6, "it")) {
                    ComposerKt.traceEventStart(1303771217, $changed9, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:273)");
                }
                $composer9.startReplaceGroup(-1630007024);
                NavHostController composeStateHolder9 = this.viewModel;
                boolean invalid$iv15 = $composer9.changedInstance(composeStateHolder9);
                Object it$iv15 = $composer9.rememberedValue();
                if (invalid$iv15 || it$iv15 == Composer.Companion.getEmpty()) {
                    it$iv15 = new SettingsNavigationAction(composeStateHolder9, 12);
                    $composer9.updateRememberedValue(it$iv15);
                }
                Function0 onNavigateBack5 = (Function0) it$iv15;
                // Each of the two later callbacks passes its own group key to the ComposeUtil
                // check. Reusing a key across the blocks could make them compare the wrong slots.
                boolean invalid$iv16 = ComposeUtil.changedNavControllerInGroup(-1630004719, composeStateHolder9, $composer9);
                Object it$iv16 = $composer9.rememberedValue();
                if (invalid$iv16 || it$iv16 == Composer.Companion.getEmpty()) {
                    it$iv16 = new SettingsNavigationAction(composeStateHolder9, 13);
                    $composer9.updateRememberedValue(it$iv16);
                }
                Function0 onNavigateToChat = (Function0) it$iv16;
                boolean invalid$iv17 = ComposeUtil.changedNavControllerInGroup(-1630002019, composeStateHolder9, $composer9);
                Object it$iv17 = $composer9.rememberedValue();
                if (invalid$iv17 || it$iv17 == Composer.Companion.getEmpty()) {
                    it$iv17 = new SettingsNavigationAction(composeStateHolder9, 14);
                    $composer9.updateRememberedValue(it$iv17);
                }
                Function0 onNavigateToTickets = (Function0) it$iv17;
                $composer9.endReplaceGroup();
                // Passes all three callbacks in the order they were built. No null placeholder
                // follows them.
                HelpCenterScreenKt.HelpCenterScreen(onNavigateBack5, onNavigateToChat, onNavigateToTickets, $composer9, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows UserGuideScreen with one callback, SettingsNavigationAction index 15.
            case 9:
                AnimatedContentScope $this$composable10 = (AnimatedContentScope) obj;
                NavBackStackEntry it7 = (NavBackStackEntry) obj2;
                Composer $composer10 = (Composer) obj3;
                int $changed10 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable10, "$this$composable", it7, "it")) {
                    ComposerKt.traceEventStart(-1279917712, $changed10, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:282)");
                }
                $composer10.startReplaceGroup(-1629994928);
                NavHostController composeStateHolder10 = this.viewModel;
                boolean invalid$iv18 = $composer10.changedInstance(composeStateHolder10);
                Object it$iv18 = $composer10.rememberedValue();
                if (invalid$iv18 || it$iv18 == Composer.Companion.getEmpty()) {
                    it$iv18 = new SettingsNavigationAction(composeStateHolder10, 15);
                    $composer10.updateRememberedValue(it$iv18);
                }
                Function0 onNavigateBack6 = (Function0) it$iv18;
                $composer10.endReplaceGroup();
                // Passes only the callback and the composer.
                UserGuideScreenKt.UserGuideScreen(onNavigateBack6, $composer10, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows VideoTutorialsScreen with one callback, SettingsNavigationAction index 16.
            case 10:
                AnimatedContentScope $this$composable11 = (AnimatedContentScope) obj;
                NavBackStackEntry it8 = (NavBackStackEntry) obj2;
                Composer $composer11 = (Composer) obj3;
                int $changed11 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable11, "$this$composable", it8, "it")) {
                    ComposerKt.traceEventStart(431360655, $changed11, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:289)");
                }
                $composer11.startReplaceGroup(-1629987920);
                NavHostController composeStateHolder11 = this.viewModel;
                boolean invalid$iv19 = $composer11.changedInstance(composeStateHolder11);
                Object it$iv19 = $composer11.rememberedValue();
                if (invalid$iv19 || it$iv19 == Composer.Companion.getEmpty()) {
                    it$iv19 = new SettingsNavigationAction(composeStateHolder11, 16);
                    $composer11.updateRememberedValue(it$iv19);
                }
                Function0 onNavigateBack7 = (Function0) it$iv19;
                $composer11.endReplaceGroup();
                // Passes only the callback and the composer.
                VideoTutorialsKt.VideoTutorialsScreen(onNavigateBack7, $composer11, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows FAQScreen with one callback, SettingsNavigationAction index 17.
            case 11:
                AnimatedContentScope $this$composable12 = (AnimatedContentScope) obj;
                NavBackStackEntry it9 = (NavBackStackEntry) obj2;
                Composer $composer12 = (Composer) obj3;
                int $changed12 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable12, "$this$composable", it9, "it")) {
                    ComposerKt.traceEventStart(2142639022, $changed12, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:296)");
                }
                $composer12.startReplaceGroup(-1629981648);
                NavHostController composeStateHolder12 = this.viewModel;
                boolean invalid$iv20 = $composer12.changedInstance(composeStateHolder12);
                Object it$iv20 = $composer12.rememberedValue();
                if (invalid$iv20 || it$iv20 == Composer.Companion.getEmpty()) {
                    it$iv20 = new SettingsNavigationAction(composeStateHolder12, 17);
                    $composer12.updateRememberedValue(it$iv20);
                }
                Function0 onNavigateBack8 = (Function0) it$iv20;
                $composer12.endReplaceGroup();
                // Passes only the callback and the composer.
                FAQScreenKt.FAQScreen(onNavigateBack8, $composer12, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows ContactSupportScreen with one callback, SettingsNavigationAction index 18.
            case 12:
                AnimatedContentScope $this$composable13 = (AnimatedContentScope) obj;
                NavBackStackEntry it10 = (NavBackStackEntry) obj2;
                Composer $composer13 = (Composer) obj3;
                int $changed13 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable13, "$this$composable", it10, "it")) {
                    ComposerKt.traceEventStart(-441049907, $changed13, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:303)");
                }
                $composer13.startReplaceGroup(-1629974640);
                NavHostController composeStateHolder13 = this.viewModel;
                boolean invalid$iv21 = $composer13.changedInstance(composeStateHolder13);
                Object it$iv21 = $composer13.rememberedValue();
                if (invalid$iv21 || it$iv21 == Composer.Companion.getEmpty()) {
                    it$iv21 = new SettingsNavigationAction(composeStateHolder13, 18);
                    $composer13.updateRememberedValue(it$iv21);
                }
                Function0 onNavigateBack9 = (Function0) it$iv21;
                $composer13.endReplaceGroup();
                // Passes the callback, then null for a parameter left unset.
                ContactSupportScreenKt.ContactSupportScreen(onNavigateBack9, null, $composer13, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows HomeScreen with a no-argument callback and a one-argument callback. It reads
            // no route arguments.
            case 13:
                AnimatedContentScope $this$composable14 = (AnimatedContentScope) obj;
                NavBackStackEntry it11 = (NavBackStackEntry) obj2;
                Composer $composer14 = (Composer) obj3;
                int $changed14 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable14, "$this$composable", it11, "it")) {
                    ComposerKt.traceEventStart(-450075070, $changed14, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:99)");
                }
                // SettingsNavigationAction index 3 is used here, so the indexes of that class are
                // not in case order.
                $composer14.startReplaceGroup(-1630224023);
                NavHostController composeStateHolder14 = this.viewModel;
                boolean invalid$iv22 = $composer14.changedInstance(composeStateHolder14);
                Object it$iv22 = $composer14.rememberedValue();
                if (invalid$iv22 || it$iv22 == Composer.Companion.getEmpty()) {
                    it$iv22 = new SettingsNavigationAction(composeStateHolder14, 3);
                    $composer14.updateRememberedValue(it$iv22);
                }
                Function0 onProfileClick2 = (Function0) it$iv22;
                boolean invalid$iv23 = ComposeUtil.changedNavControllerInGroup(-1630219548, composeStateHolder14, $composer14);
                Object it$iv23 = $composer14.rememberedValue();
                if (invalid$iv23 || it$iv23 == Composer.Companion.getEmpty()) {
                    // NavCallbackFunction is built with the controller and index 0. Its result is
                    // cast to a one-argument function, which HomeScreen calls with a single value.
                    it$iv23 = new NavCallbackFunction(composeStateHolder14, 0);
                    $composer14.updateRememberedValue(it$iv23);
                }
                // Must be a Function1. The slot holds a NavCallbackFunction, and a different cast
                // would throw here at run time.
                Function1 onAllEsimsClick = (Function1) it$iv23;
                $composer14.endReplaceGroup();
                // Passes both callbacks, then null for a parameter left unset.
                HomeScreenKt.HomeScreen(onProfileClick2, onAllEsimsClick, null, $composer14, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows AboutUsScreen with four callbacks, SettingsNavigationAction indexes 19 to 22,
            // built in the order the screen takes them.
            case 14:
                AnimatedContentScope $this$composable15 = (AnimatedContentScope) obj;
                NavBackStackEntry it12 = (NavBackStackEntry) obj2;
                Composer $composer15 = (Composer) obj3;
                int $changed15 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable15, "$this$composable", it12, "it")) {
                    ComposerKt.traceEventStart(1270228460, $changed15, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:310)");
                }
                $composer15.startReplaceGroup(-1629967792);
                NavHostController composeStateHolder15 = this.viewModel;
                boolean invalid$iv24 = $composer15.changedInstance(composeStateHolder15);
                Object it$iv24 = $composer15.rememberedValue();
                if (invalid$iv24 || it$iv24 == Composer.Companion.getEmpty()) {
                    it$iv24 = new SettingsNavigationAction(composeStateHolder15, 19);
                    $composer15.updateRememberedValue(it$iv24);
                }
                Function0 onNavigateBack10 = (Function0) it$iv24;
                boolean invalid$iv25 = ComposeUtil.changedNavControllerInGroup(-1629965156, composeStateHolder15, $composer15);
                Object it$iv25 = $composer15.rememberedValue();
                if (invalid$iv25 || it$iv25 == Composer.Companion.getEmpty()) {
                    // The second through fourth callbacks are each rebuilt only when the
                    // ComposeUtil check for their own key reports a change.
                    it$iv25 = new SettingsNavigationAction(composeStateHolder15, 20);
                    $composer15.updateRememberedValue(it$iv25);
                }
                Function0 onNavigateToAgreement = (Function0) it$iv25;
                boolean invalid$iv26 = ComposeUtil.changedNavControllerInGroup(-1629962148, composeStateHolder15, $composer15);
                Object it$iv26 = $composer15.rememberedValue();
                if (invalid$iv26 || it$iv26 == Composer.Companion.getEmpty()) {
                    it$iv26 = new SettingsNavigationAction(composeStateHolder15, 21);
                    $composer15.updateRememberedValue(it$iv26);
                }
                Function0 onNavigateToPrivacyPolicy = (Function0) it$iv26;
                boolean invalid$iv27 = ComposeUtil.changedNavControllerInGroup(-1629959272, composeStateHolder15, $composer15);
                Object it$iv27 = $composer15.rememberedValue();
                if (invalid$iv27 || it$iv27 == Composer.Companion.getEmpty()) {
                    it$iv27 = new SettingsNavigationAction(composeStateHolder15, 22);
                    $composer15.updateRememberedValue(it$iv27);
                }
                Function0 onNavigateToContactUs = (Function0) it$iv27;
                $composer15.endReplaceGroup();
                // Passes the four callbacks with no null placeholder.
                AboutUsComponents.AboutUsScreen(onNavigateBack10, onNavigateToAgreement, onNavigateToPrivacyPolicy, onNavigateToContactUs, $composer15, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows UserAgreementScreen with one callback, SettingsNavigationAction index 23.
            case 15:
                AnimatedContentScope $this$composable16 = (AnimatedContentScope) obj;
                NavBackStackEntry it13 = (NavBackStackEntry) obj2;
                Composer $composer16 = (Composer) obj3;
                int $changed16 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable16, "$this$composable", it13, "it")) {
                    ComposerKt.traceEventStart(263646870, $changed16, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:320)");
                }
                $composer16.startReplaceGroup(-1629952080);
                NavHostController composeStateHolder16 = this.viewModel;
                boolean invalid$iv28 = $composer16.changedInstance(composeStateHolder16);
                Object it$iv28 = $composer16.rememberedValue();
                if (invalid$iv28 || it$iv28 == Composer.Companion.getEmpty()) {
                    it$iv28 = new SettingsNavigationAction(composeStateHolder16, 23);
                    $composer16.updateRememberedValue(it$iv28);
                }
                Function0 onNavigateBack11 = (Function0) it$iv28;
                $composer16.endReplaceGroup();
                // Passes only the callback and the composer.
                UserAgreementScreenKt.UserAgreementScreen(onNavigateBack11, $composer16, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows PrivacyPolicyScreen with one callback, SettingsNavigationAction index 24.
            case 16:
                AnimatedContentScope $this$composable17 = (AnimatedContentScope) obj;
                NavBackStackEntry it14 = (NavBackStackEntry) obj2;
                Composer $composer17 = (Composer) obj3;
                int $changed17 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable17, "$this$composable", it14, "it")) {
                    ComposerKt.traceEventStart(1974925237, $changed17, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:327)");
                }
                $composer17.startReplaceGroup(-1629945136);
                NavHostController composeStateHolder17 = this.viewModel;
                boolean invalid$iv29 = $composer17.changedInstance(composeStateHolder17);
                Object it$iv29 = $composer17.rememberedValue();
                if (invalid$iv29 || it$iv29 == Composer.Companion.getEmpty()) {
                    it$iv29 = new SettingsNavigationAction(composeStateHolder17, 24);
                    $composer17.updateRememberedValue(it$iv29);
                }
                Function0 onNavigateBack12 = (Function0) it$iv29;
                $composer17.endReplaceGroup();
                // Passes only the callback and the composer.
                PrivacyPolicyUi.PrivacyPolicyScreen(onNavigateBack12, $composer17, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows ContactUsScreen with one callback, SettingsNavigationAction index 25.
            case 17:
                AnimatedContentScope $this$composable18 = (AnimatedContentScope) obj;
                NavBackStackEntry it15 = (NavBackStackEntry) obj2;
                Composer $composer18 = (Composer) obj3;
                int $changed18 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable18, "$this$composable", it15, "it")) {
                    ComposerKt.traceEventStart(-608763692, $changed18, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:334)");
                }
                $composer18.startReplaceGroup(-1629938448);
                NavHostController composeStateHolder18 = this.viewModel;
                boolean invalid$iv30 = $composer18.changedInstance(composeStateHolder18);
                Object it$iv30 = $composer18.rememberedValue();
                if (invalid$iv30 || it$iv30 == Composer.Companion.getEmpty()) {
                    it$iv30 = new SettingsNavigationAction(composeStateHolder18, 25);
                    $composer18.updateRememberedValue(it$iv30);
                }
                Function0 onNavigateBack13 = (Function0) it$iv30;
                $composer18.endReplaceGroup();
                // Passes only the callback and the composer.
                ContactUsContent2.ContactUsScreen(onNavigateBack13, $composer18, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows EsimScreen with a back callback, a one-argument callback and a second
            // no-argument callback. It reads no route arguments.
            case 18:
                AnimatedContentScope $this$composable19 = (AnimatedContentScope) obj;
                NavBackStackEntry it16 = (NavBackStackEntry) obj2;
                Composer $composer19 = (Composer) obj3;
                int $changed19 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable19, "$this$composable", it16, "it")) {
                    ComposerKt.traceEventStart(1102514675, $changed19, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:343)");
                }
                $composer19.startReplaceGroup(-1629931218);
                NavHostController composeStateHolder19 = this.viewModel;
                boolean invalid$iv31 = $composer19.changedInstance(composeStateHolder19);
                Object it$iv31 = $composer19.rememberedValue();
                if (invalid$iv31 || it$iv31 == Composer.Companion.getEmpty()) {
                    it$iv31 = new SettingsNavigationAction(composeStateHolder19, 26);
                    $composer19.updateRememberedValue(it$iv31);
                }
                Function0 onNavigateBack14 = (Function0) it$iv31;
                boolean invalid$iv32 = ComposeUtil.changedNavControllerInGroup(-1629926682, composeStateHolder19, $composer19);
                Object it$iv32 = $composer19.rememberedValue();
                if (invalid$iv32 || it$iv32 == Composer.Companion.getEmpty()) {
                    // NavCallbackFunction index 2 yields the one-argument callback. EsimScreen
                    // passes it a single value.
                    it$iv32 = new NavCallbackFunction(composeStateHolder19, 2);
                    $composer19.updateRememberedValue(it$iv32);
                }
                Function1 onNavigateToEsim = (Function1) it$iv32;
                boolean invalid$iv33 = ComposeUtil.changedNavControllerInGroup(-1629921591, composeStateHolder19, $composer19);
                Object it$iv33 = $composer19.rememberedValue();
                if (invalid$iv33 || it$iv33 == Composer.Companion.getEmpty()) {
                    // SettingsNavigationAction index 27 sits between the two other callbacks in
                    // the call below, and is passed last of the three.
                    it$iv33 = new SettingsNavigationAction(composeStateHolder19, 27);
                    $composer19.updateRememberedValue(it$iv33);
                }
                Function0 onNavigateToPackage = (Function0) it$iv33;
                $composer19.endReplaceGroup();
                // Passes the three callbacks, then null for a parameter left unset.
                EsimScreenKt.EsimScreen(onNavigateBack14, onNavigateToEsim, onNavigateToPackage, null, $composer19, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows EsimDetailScreen for one eSIM, identified by the esimId string in the route.
            case 19:
                AnimatedContentScope $this$composable20 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) obj2;
                Composer $composer20 = (Composer) obj3;
                int $changed20 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable20, "$this$composable", backStackEntry4, "backStackEntry")) {
                    ComposerKt.traceEventStart(-1481174254, $changed20, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:357)");
                }
                // Reads the esimId key. A null bundle or an absent key gives null.
                BaseBundle args8 = backStackEntry4.getArguments();
                String esimId = args8 != null ? args8.getString("esimId") : null;
                // Null becomes an empty string, so the detail screen never receives a null id.
                if (esimId == null) {
                    esimId = "";
                }
                String esimIdValue = esimId;
                $composer20.startReplaceGroup(-1629908612);
                NavHostController composeStateHolder20 = this.viewModel;
                boolean invalid$iv34 = $composer20.changedInstance(composeStateHolder20);
                Object it$iv34 = $composer20.rememberedValue();
                if (invalid$iv34 || it$iv34 == Composer.Companion.getEmpty()) {
                    it$iv34 = new SettingsNavigationAction(composeStateHolder20, 28);
                    $composer20.updateRememberedValue(it$iv34);
                }
                Function0 onNavigateBack15 = (Function0) it$iv34;
                $composer20.endReplaceGroup();
                // Passes the id and the back callback, then two nulls for parameters this branch
                // does not supply.
                EsimDetailScreenKt.EsimDetailScreen(esimIdValue, onNavigateBack15, null, null, $composer20, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows EsimStatisticsScreen for the esimId from the route. It uses the same
            // empty-string default as branch 19.
            case 20:
                AnimatedContentScope $this$composable21 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) obj2;
                Composer $composer21 = (Composer) obj3;
                int $changed21 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable21, "$this$composable", backStackEntry5, "backStackEntry")) {
                    ComposerKt.traceEventStart(230104113, $changed21, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:368)");
                }
                BaseBundle args9 = backStackEntry5.getArguments();
                String esimId2 = args9 != null ? args9.getString("esimId") : null;
                if (esimId2 == null) {
                    esimId2 = "";
                }
                String esimIdValue2 = esimId2;
                $composer21.startReplaceGroup(-1629895044);
                NavHostController composeStateHolder21 = this.viewModel;
                boolean invalid$iv35 = $composer21.changedInstance(composeStateHolder21);
                Object it$iv35 = $composer21.rememberedValue();
                if (invalid$iv35 || it$iv35 == Composer.Companion.getEmpty()) {
                    // This branch builds its callback from NavPopAction index 1 instead of
                    // SettingsNavigationAction. It is still remembered under the same
                    // changedInstance rule.
                    it$iv35 = new NavPopAction(composeStateHolder21, 1);
                    $composer21.updateRememberedValue(it$iv35);
                }
                Function0 onNavigateBack16 = (Function0) it$iv35;
                $composer21.endReplaceGroup();
                // Passes only the normalized id and the callback.
                EsimStatisticsKt.EsimStatisticsScreen(esimIdValue2, onNavigateBack16, $composer21, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows EsimRechargeScreen for the esimId from the route, again defaulting a missing
            // id to an empty string.
            case 21:
                AnimatedContentScope $this$composable22 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry6 = (NavBackStackEntry) obj2;
                Composer $composer22 = (Composer) obj3;
                int $changed22 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable22, "$this$composable", backStackEntry6, "backStackEntry")) {
                    ComposerKt.traceEventStart(1941382480, $changed22, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:379)");
                }
                BaseBundle args10 = backStackEntry6.getArguments();
                String esimId3 = args10 != null ? args10.getString("esimId") : null;
                if (esimId3 == null) {
                    esimId3 = "";
                }
                String esimIdValue3 = esimId3;
                $composer22.startReplaceGroup(-1629881604);
                NavHostController composeStateHolder22 = this.viewModel;
                boolean invalid$iv36 = $composer22.changedInstance(composeStateHolder22);
                Object it$iv36 = $composer22.rememberedValue();
                if (invalid$iv36 || it$iv36 == Composer.Companion.getEmpty()) {
                    // The callback here comes from NavClickAction index 0.
                    it$iv36 = new NavClickAction(composeStateHolder22, 0);
                    $composer22.updateRememberedValue(it$iv36);
                }
                Function0 onNavigateBack17 = (Function0) it$iv36;
                $composer22.endReplaceGroup();
                // Passes only the normalized id and the callback.
                EsimRechargeScreenKt.EsimRechargeScreen(esimIdValue3, onNavigateBack17, $composer22, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Shows PackageDetailScreen filtered by a country code read from the route.
            case 22:
                AnimatedContentScope $this$composable23 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry7 = (NavBackStackEntry) obj2;
                Composer $composer23 = (Composer) obj3;
                int $changed23 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable23, "$this$composable", backStackEntry7, "backStackEntry")) {
                    ComposerKt.traceEventStart(-642306449, $changed23, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:390)");
                }
                BaseBundle args11 = backStackEntry7.getArguments();
                // Unlike the esimId branches, a missing countryCode stays null and is passed to
                // the screen as null.
                String str = args11 != null ? args11.getString("countryCode") : null;
                $composer23.startReplaceGroup(-1629864816);
                NavHostController composeStateHolder23 = this.viewModel;
                boolean invalid$iv37 = $composer23.changedInstance(composeStateHolder23);
                Object it$iv37 = $composer23.rememberedValue();
                if (invalid$iv37 || it$iv37 == Composer.Companion.getEmpty()) {
                    it$iv37 = new NavClickAction(composeStateHolder23, 1);
                    $composer23.updateRememberedValue(it$iv37);
                }
                Function0 onNavigateBack18 = (Function0) it$iv37;
                // The second callback comes from NavCallbackFunction index 3 and takes one
                // argument.
                boolean invalid$iv38 = ComposeUtil.changedNavControllerInGroup(-1629862418, composeStateHolder23, $composer23);
                Object it$iv38 = $composer23.rememberedValue();
                if (invalid$iv38 || it$iv38 == Composer.Companion.getEmpty()) {
                    it$iv38 = new NavCallbackFunction(composeStateHolder23, 3);
                    $composer23.updateRememberedValue(it$iv38);
                }
                Function1 onPackageClick = (Function1) it$iv38;
                $composer23.endReplaceGroup();
                // PackageDetailScreen also serves countryNameScreen and regionScreen. Each caller
                // fills exactly one of the first three positions: first here, second for a country
                // name, third for a region. It leaves the other two null.
                PackageDetailScreenKt.PackageDetailScreen(str, null, null, onNavigateBack18, onPackageClick, null, $composer23, 432, 32);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Branches 23 to 28 delegate to private helpers with the same four parameters. The
            // helpers return whatever value they produce.
            case 23:
                return countryNameScreen(obj, obj2, obj3, obj4);
            // Shows region packages through the third position of PackageDetailScreen.
            case 24:
                return regionScreen(obj, obj2, obj3, obj4);
            // Requires both a region code and a region name.
            case 25:
                return regionCodeScreen(obj, obj2, obj3, obj4);
            // Requires a package code, and falls back to an effect without one.
            case 26:
                return packageScreen(obj, obj2, obj3, obj4);
            // Shows the purchase screen for a package code.
            case 27:
                return packageDetailsScreen(obj, obj2, obj3, obj4);
            // Decodes a payment URL and shows it in a web view.
            case 28:
                return paymentScreen(obj, obj2, obj3, obj4);
            // Shows PaymentScreen from three string arguments. If any of them is missing, it
            // launches a one-shot effect instead. This also handles every index outside 0 to 28.
            default:
                AnimatedContentScope $this$composable24 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry8 = (NavBackStackEntry) obj2;
                Composer $composer24 = (Composer) obj3;
                int $changed24 = ((Number) obj4).intValue();
                if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable24, "$this$composable", backStackEntry8, "backStackEntry")) {
                    ComposerKt.traceEventStart(28847571, $changed24, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:541)");
                }
                // Each argument is read from a fresh call to backStackEntry.getArguments(). A null bundle
                // makes all three values null, which selects the effect branch.
                BaseBundle args12 = backStackEntry8.getArguments();
                String clientSecret = args12 != null ? args12.getString("clientSecret") : null;
                BaseBundle args13 = backStackEntry8.getArguments();
                String amount = args13 != null ? args13.getString("amount") : null;
                BaseBundle args14 = backStackEntry8.getArguments();
                String currency = args14 != null ? args14.getString("currency") : null;
                // The controller is read once and shared by both branches below.
                NavHostController composeStateHolder24 = this.viewModel;
                // All three values must be non-null for the screen to be shown. For example,
                // clientSecret and amount present with currency missing still takes the effect
                // branch.
                if (clientSecret == null || amount == null || currency == null) {
                    // The two branches open outer replace groups with different keys. Switching
                    // from one branch to the other therefore discards the remembered values of the
                    // branch that left.
                    $composer24.startReplaceGroup(1021422057);
                    Unit unit = Unit.INSTANCE;
                    // An inner group wraps the remembered effect object, mirroring the callback
                    // groups used elsewhere.
                    $composer24.startReplaceGroup(-1629617572);
                    boolean invalid$iv39 = $composer24.changedInstance(composeStateHolder24);
                    Object it$iv39 = $composer24.rememberedValue();
                    if (invalid$iv39 || it$iv39 == Composer.Companion.getEmpty()) {
                        // Built with the controller and null, and remembered. The same instance is
                        // reused as long as the controller reference does not change.
                        it$iv39 = new PaymentAmountEffect(composeStateHolder24, null);
                        $composer24.updateRememberedValue(it$iv39);
                    }
                    $composer24.endReplaceGroup();
                    // LaunchedEffect is keyed on Unit, which never changes. The effect therefore
                    // starts once when this content enters composition and is not restarted on
                    // recomposition.
                    EffectsKt.LaunchedEffect(unit, (Function2) it$iv39, $composer24, 6);
                    $composer24.endReplaceGroup();
                } else {
                    // Opens the group for the screen branch under a key different from the effect
                    // branch's key.
                    $composer24.startReplaceGroup(1020466234);
                    // Starts at 0.0 so the value stays defined when parsing throws.
                    double amount2 = 0.0d;
                    try {
                        // Double.parseDouble trims surrounding whitespace. For example, "12.50"
                        // gives 12.5 and " 3 " gives 3.0, while "abc" or "" throws and leaves 0.0.
                        amount2 = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        // An unparsable amount falls back to 0.0.
                    }
                    double amountValue = amount2;
                    // Groups the three payment callbacks separately from the outer branch group.
                    // This inner group is closed before PaymentScreen is called.
                    $composer24.startReplaceGroup(-1629636656);
                    boolean invalid$iv40 = $composer24.changedInstance(composeStateHolder24);
                    Object it$iv40 = $composer24.rememberedValue();
                    if (invalid$iv40 || it$iv40 == Composer.Companion.getEmpty()) {
                        // NavClickAction index 12 becomes the back callback.
                        it$iv40 = new NavClickAction(composeStateHolder24, 12);
                        $composer24.updateRememberedValue(it$iv40);
                    }
                    Function0 onBack19 = (Function0) it$iv40;
                    boolean invalid$iv41 = ComposeUtil.changedNavControllerInGroup(-1629633981, composeStateHolder24, $composer24);
                    Object it$iv41 = $composer24.rememberedValue();
                    if (invalid$iv41 || it$iv41 == Composer.Companion.getEmpty()) {
                        // NavClickAction index 13 becomes the success callback. It is invalidated
                        // through its own ComposeUtil key.
                        it$iv41 = new NavClickAction(composeStateHolder24, 13);
                        $composer24.updateRememberedValue(it$iv41);
                    }
                    Function0 onSuccess = (Function0) it$iv41;
                    boolean invalid$iv42 = ComposeUtil.changedNavControllerInGroup(-1629624867, composeStateHolder24, $composer24);
                    Object it$iv42 = $composer24.rememberedValue();
                    if (invalid$iv42 || it$iv42 == Composer.Companion.getEmpty()) {
                        // NavCallbackFunction index 9 is cast to a one-argument function.
                        // PaymentScreen calls it with one value.
                        it$iv42 = new NavCallbackFunction(composeStateHolder24, 9);
                        $composer24.updateRememberedValue(it$iv42);
                    }
                    Function1 openCheckoutWebView = (Function1) it$iv42;
                    $composer24.endReplaceGroup();
                    // Only the amount is converted. clientSecret and currency are passed to the
                    // screen as read from the bundle.
                    PaymentScreenKt.PaymentScreen(clientSecret, amountValue, currency, onBack19, onSuccess, openCheckoutWebView, $composer24, 0);
                    $composer24.endReplaceGroup();
                }
                // Ends the trace for whichever of the two branches ran. Both branches close their
                // own groups before reaching this point.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Shows PackageDetailScreen filtered by the countryName argument, passed in the second
     * position. A missing name is passed as null, with no effect fallback.
     */
    private final Object countryNameScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable, "$this$composable", backStackEntry, "backStackEntry")) {
            ComposerKt.traceEventStart(1068971918, $changed, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:406)");
        }
        BaseBundle args = backStackEntry.getArguments();
        // Read once from the bundle. A null bundle or an absent key gives null, and it is not
        // replaced by a default.
        final String countryName = args != null ? args.getString("countryName") : null;
        $composer.startReplaceGroup(-1629842928);
        final NavHostController composeStateHolder = this.viewModel;
        boolean invalid$iv = $composer.changedInstance(composeStateHolder);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // NavClickAction index 2 becomes the screen's no-argument callback.
            it$iv = new NavClickAction(composeStateHolder, 2);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 composeNodeFactory = (Function0) it$iv;
        boolean invalid$iv2 = ComposeUtil.changedNavControllerInGroup(-1629840530, composeStateHolder, $composer);
        Object it$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
            // NavCallbackFunction index 4 becomes the one-argument callback. It is rebuilt only
            // when the ComposeUtil check for its key reports a change.
            it$iv2 = new NavCallbackFunction(composeStateHolder, 4);
            $composer.updateRememberedValue(it$iv2);
        }
        final Function1 function1 = (Function1) it$iv2;
        $composer.endReplaceGroup();
        // The country name goes in the second position, and the first and third positions stay
        // null.
        PackageDetailScreenKt.PackageDetailScreen(null, countryName, null, composeNodeFactory, function1, null, $composer, 390, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows PackageDetailScreen filtered by the region argument, passed in the third position. A
     * missing region is passed as null.
     */
    private final Object regionScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable, "$this$composable", backStackEntry, "backStackEntry")) {
            ComposerKt.traceEventStart(-1514717011, $changed, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:422)");
        }
        BaseBundle args = backStackEntry.getArguments();
        // A missing bundle or key leaves region null, and the screen receives that null directly.
        final String region = args != null ? args.getString("region") : null;
        $composer.startReplaceGroup(-1629821616);
        final NavHostController composeStateHolder = this.viewModel;
        boolean invalid$iv = $composer.changedInstance(composeStateHolder);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new NavClickAction(composeStateHolder, 4);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 composeNodeFactory = (Function0) it$iv;
        boolean invalid$iv2 = ComposeUtil.changedNavControllerInGroup(-1629819218, composeStateHolder, $composer);
        Object it$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
            it$iv2 = new NavCallbackFunction(composeStateHolder, 5);
            $composer.updateRememberedValue(it$iv2);
        }
        final Function1 function1 = (Function1) it$iv2;
        $composer.endReplaceGroup();
        // The region goes in the third position, with the code and name positions null.
        PackageDetailScreenKt.PackageDetailScreen(null, null, region, composeNodeFactory, function1, null, $composer, 54, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows RegionPackagesScreen when both regionCode and regionName are present. Otherwise it
     * launches RegionCodeEffect once.
     */
    private final Object regionCodeScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable, "$this$composable", backStackEntry, "backStackEntry")) {
            ComposerKt.traceEventStart(1773668695, $changed, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:438)");
        }
        // Each key is read through its own getArguments call, so each read checks the bundle for
        // null on its own.
        BaseBundle args = backStackEntry.getArguments();
        String regionCode = args != null ? args.getString("regionCode") : null;
        BaseBundle args2 = backStackEntry.getArguments();
        String regionName = args2 != null ? args2.getString("regionName") : null;
        final NavHostController composeStateHolder = this.viewModel;
        // Both strings are required. For example, a code with no name takes the effect branch and
        // no screen is drawn.
        if (regionCode != null && regionName != null) {
            // The screen branch and the effect branch open outer groups with different keys, so
            // their remembered slots never overlap.
            $composer.startReplaceGroup(1015776058);
            $composer.startReplaceGroup(-1629795600);
            boolean invalid$iv = $composer.changedInstance(composeStateHolder);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // NavClickAction index 5 and NavCallbackFunction index 6 are the two callbacks for
                // this screen.
                it$iv = new NavClickAction(composeStateHolder, 5);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 composeNodeFactory = (Function0) it$iv;
            boolean invalid$iv2 = ComposeUtil.changedNavControllerInGroup(-1629793058, composeStateHolder, $composer);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new NavCallbackFunction(composeStateHolder, 6);
                $composer.updateRememberedValue(it$iv2);
            }
            final Function1 function1 = (Function1) it$iv2;
            $composer.endReplaceGroup();
            // Passes the code and the name unchanged, followed by both callbacks and null for a
            // parameter left unset.
            RegionPackagesScreenKt.RegionPackagesScreen(regionCode, regionName, composeNodeFactory, function1, null, $composer, 0, 16);
            $composer.endReplaceGroup();
        } else {
            // Effect branch: it composes nothing visible and starts the remembered effect once,
            // keyed on Unit.
            $composer.startReplaceGroup(1016240903);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(-1629783652);
            boolean invalid$iv3 = $composer.changedInstance(composeStateHolder);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                // RegionCodeEffect is built with the controller and null, and kept across
                // recompositions while the controller is unchanged.
                it$iv3 = new RegionCodeEffect(composeStateHolder, null);
                $composer.updateRememberedValue(it$iv3);
            }
            $composer.endReplaceGroup();
            // Because the key is Unit, a later recomposition does not start the effect again.
            EffectsKt.LaunchedEffect(unit, (Function2) it$iv3, $composer, 6);
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows SinglePackageDetailScreen for the packageCode argument, or launches PackageEffect once
     * when the code is missing.
     */
    private final Object packageScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable, "$this$composable", backStackEntry, "backStackEntry")) {
            ComposerKt.traceEventStart(-810020234, $changed, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:461)");
        }
        BaseBundle args = backStackEntry.getArguments();
        // A null bundle or an absent key gives null, which selects the effect branch below.
        String packageCode = args != null ? args.getString("packageCode") : null;
        final NavHostController composeStateHolder = this.viewModel;
        // Only null is rejected. Any non-null string, including an empty one, goes to the screen.
        if (packageCode != null) {
            $composer.startReplaceGroup(1016693472);
            $composer.startReplaceGroup(-1629767312);
            boolean invalid$iv = $composer.changedInstance(composeStateHolder);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new NavClickAction(composeStateHolder, 6);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 composeNodeFactory = (Function0) it$iv;
            boolean invalid$iv2 = ComposeUtil.changedNavControllerInGroup(-1629764735, composeStateHolder, $composer);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new NavCallbackFunction(composeStateHolder, 7);
                $composer.updateRememberedValue(it$iv2);
            }
            final Function1 function1 = (Function1) it$iv2;
            $composer.endReplaceGroup();
            // Passes the code, the two callbacks built from NavClickAction index 6 and
            // NavCallbackFunction index 7, then null.
            SinglePackageDetailScreenKt.SinglePackageDetailScreen(packageCode, composeNodeFactory, function1, null, $composer, 0, 8);
            $composer.endReplaceGroup();
        } else {
            // Effect branch, under a group key distinct from the screen branch.
            $composer.startReplaceGroup(1017121799);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(-1629755236);
            boolean invalid$iv3 = $composer.changedInstance(composeStateHolder);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                // PackageEffect is remembered with the controller and run once through
                // LaunchedEffect keyed on Unit.
                it$iv3 = new PackageEffect(composeStateHolder, null);
                $composer.updateRememberedValue(it$iv3);
            }
            $composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, (Function2) it$iv3, $composer, 6);
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the purchase screen for the packageCode argument, with five callbacks. It launches
     * PackageDetailsEffect once when the code is missing.
     */
    private final Object packageDetailsScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable, "$this$composable", backStackEntry, "backStackEntry")) {
            ComposerKt.traceEventStart(901258133, $changed, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:482)");
        }
        BaseBundle args = backStackEntry.getArguments();
        // Declared final because it is captured by the ActionDispatcher built below.
        final String packageCode = args != null ? args.getString("packageCode") : null;
        final NavHostController composeStateHolder = this.viewModel;
        if (packageCode != null) {
            $composer.startReplaceGroup(1017578305);
            $composer.startReplaceGroup(-1629739792);
            boolean invalid$iv = $composer.changedInstance(composeStateHolder);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new NavClickAction(composeStateHolder, 7);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 composeNodeFactory = (Function0) it$iv;
            // This is the only callback in the method that captures packageCode, so
            // changed(packageCode) is OR'd in. A route reused with a different code builds a new
            // ActionDispatcher instead of keeping the old code.
            boolean invalid$iv2 = ComposeUtil.changedNavControllerInGroup(-1629737078, composeStateHolder, $composer) | $composer.changed(packageCode);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                // Built with the number 23, the controller and the package code. It is used as a
                // no-argument function.
                it$iv2 = new ActionDispatcher(23, composeStateHolder, packageCode);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 composeNodeFactory2 = (Function0) it$iv2;
            boolean invalid$iv3 = ComposeUtil.changedNavControllerInGroup(-1629727818, composeStateHolder, $composer);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                // NavClickAction index 8 gives the third no-argument callback, after index 7 and
                // the dispatcher.
                it$iv3 = new NavClickAction(composeStateHolder, 8);
                $composer.updateRememberedValue(it$iv3);
            }
            Function0 composeNodeFactory3 = (Function0) it$iv3;
            boolean invalid$iv4 = ComposeUtil.changedNavControllerInGroup(-1629722923, composeStateHolder, $composer);
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                // NavCallbackFunction index 8 gives the one-argument callback.
                it$iv4 = new NavCallbackFunction(composeStateHolder, 8);
                $composer.updateRememberedValue(it$iv4);
            }
            Function1 function1 = (Function1) it$iv4;
            boolean invalid$iv5 = ComposeUtil.changedNavControllerInGroup(-1629714926, composeStateHolder, $composer);
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                // NavigationCallback index 2 is cast to a three-argument function in the call
                // below.
                it$iv5 = new NavigationCallback(composeStateHolder, 2);
                $composer.updateRememberedValue(it$iv5);
            }
            $composer.endReplaceGroup();
            // Passes the code and the five callbacks in build order, followed by two nulls for
            // parameters this branch leaves unset.
            app.ui.purchase.PurchaseScreenKt.purchaseScreen(packageCode, composeNodeFactory, composeNodeFactory2, composeNodeFactory3, function1, (Function3) it$iv5, null, null, $composer, 0, 192);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1018650409);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(-1629706980);
            boolean invalid$iv6 = $composer.changedInstance(composeStateHolder);
            Object it$iv6 = $composer.rememberedValue();
            if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
                // PackageDetailsEffect is built with the controller and null, and run once through
                // LaunchedEffect keyed on Unit.
                it$iv6 = new PackageDetailsEffect(composeStateHolder, null);
                $composer.updateRememberedValue(it$iv6);
            }
            $composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, (Function2) it$iv6, $composer, 6);
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Decodes the paymentUrl argument and shows it in PaymentWebView with three callbacks. It
     * launches PaymentUrlEffect once when the argument is missing.
     */
    private final Object paymentScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        if (com.milerix.android.utils.MiscHelpers.checkScopeAndTrace($this$composable, "$this$composable", backStackEntry, "backStackEntry")) {
            ComposerKt.traceEventStart(-1682430796, $changed, -1, "com.milerix.android.navigation.MileRixNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileRixNavigation.kt:514)");
        }
        BaseBundle args = backStackEntry.getArguments();
        // The raw value is expected to be URL-encoded; a null bundle or an absent key gives null.
        String paymentUrl = args != null ? args.getString("paymentUrl") : null;
        String str;
        try {
            // URLDecoder turns %XX escapes into characters and + into a space. For example,
            // "a%2Fb+c" becomes "a/b c". Null is passed through without decoding.
            str = paymentUrl != null ? URLDecoder.decode(paymentUrl, "UTF-8") : null;
        } catch (UnsupportedEncodingException e) {
            // The checked exception from decode is rethrown unchanged through rethrowUnchecked.
            // This keeps it out of the method's signature and out of invoke's.
            throw rethrowUnchecked(e);
        }
        final NavHostController composeStateHolder = this.viewModel;
        // The decision rests on the decoded value. Since null is only produced when the argument
        // was missing, that case alone selects the effect.
        if (str != null) {
            $composer.startReplaceGroup(1019165536);
            $composer.startReplaceGroup(-1629688016);
            boolean invalid$iv = $composer.changedInstance(composeStateHolder);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // NavClickAction indexes 9, 10 and 11 become the three web view callbacks, built
                // in the order the web view takes them.
                it$iv = new NavClickAction(composeStateHolder, 9);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 composeNodeFactory = (Function0) it$iv;
            boolean invalid$iv2 = ComposeUtil.changedNavControllerInGroup(-1629685348, composeStateHolder, $composer);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new NavClickAction(composeStateHolder, 10);
                $composer.updateRememberedValue(it$iv2);
            }
            Function0 composeNodeFactory2 = (Function0) it$iv2;
            boolean invalid$iv3 = ComposeUtil.changedNavControllerInGroup(-1629676497, composeStateHolder, $composer);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = new NavClickAction(composeStateHolder, 11);
                $composer.updateRememberedValue(it$iv3);
            }
            Function0 composeNodeFactory3 = (Function0) it$iv3;
            $composer.endReplaceGroup();
            // Receives the decoded URL, not the raw argument, along with the three callbacks.
            webview.PaymentWebViewKt.PaymentWebView(str, composeNodeFactory, composeNodeFactory2, composeNodeFactory3, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1019808073);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceGroup(-1629669636);
            boolean invalid$iv4 = $composer.changedInstance(composeStateHolder);
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                // PaymentUrlEffect is built with the controller and null, and run once through
                // LaunchedEffect keyed on Unit.
                it$iv4 = new PaymentUrlEffect(composeStateHolder, null);
                $composer.updateRememberedValue(it$iv4);
            }
            $composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, (Function2) it$iv4, $composer, 6);
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged. The declared RuntimeException is never actually returned. The caller writes
        // throw rethrowUnchecked(e) so that Java's flow analysis treats that path as ending there.
        throw (T) thrown;
    }
}
