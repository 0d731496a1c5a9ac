/*
 * One Function1 whose behaviour is chosen by kind. Kind 1 fills a NavGraphBuilder with every app
 * destination, kind 2 adds a single item to a LazyListScope, and any other kind adds one item per
 * eSIM in the current EsimUiState plus a trailing item. The caller supplies first and second, and
 * invoke receives the builder receiver as value; all three are cast only inside the chosen branch.
 * Each branch returns Unit.
 */
package kotlinx.coroutines.future

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation.EsimDetailTab
import app.navigation.EsimRechargeTab
import app.navigation.EsimStatisticsTab
import app.navigation.HomeTab
import app.navigation.LoginStepTab
import app.navigation.LoginTab
import app.navigation.NavScreenContent
import app.navigation.PhysicalEsimTab
import app.navigation.PlanTab
import app.navigation.RegisterStepTab
import app.navigation.RegisterTab
import app.navigation.UserTab
import app.store.ListItemLambda
import app.store.StoreItemContent
import app.store.StoreViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import esim.ui.EsimScreenSpacerLambda
import esim.ui.EsimUiState
import esim.ui.EsimViewModel
import esim.ui.NullFunctionLambda
import navgraph.NavGraphDestinations
import ui.screens.user.NavContentComposable
import ui.screens.user.NavRouteContent
import ui.screens.user.ScreenItemLambda

/**
 * Shared lambda bodies; [kind] selects which one [invoke] runs.
 */
class BuilderLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * kind fixes how first, second and value are cast; a mismatch throws ClassCastException at the
     * cast, not when the object is built.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Each addDestination call pairs a route pattern with keyed content; every content object
        // captures the same navController.
        1 -> {
            // Kind 1 registers every destination on navBuilder; first must be the state holder and
            // second the store view model.
            val navController = first as NavHostController
            // A wrongly typed first or second throws here, before anything is added, so this call
            // registers no destinations at all.
            val plansViewModel = second as StoreViewModel
            // value is the receiver; any other type throws at this cast.
            val navBuilder = value as NavGraphBuilder
            // All entries pass null and 126 the same way; only the route and the content lambda
            // differ. The integer keys given to composableLambdaInstance must stay unique and
            // unchanged so Compose can match each lambda across recompositions.
            NavGraphDestinations.addDestination(
                navBuilder,
                HomeTab.INSTANCE.route,
                null,
                composableLambdaInstance(-450075070, true, NavRouteContent(navController, 13)),
                126,
            )
            // Only the plan destination receives plansViewModel; the others get just the
            // navController.
            NavGraphDestinations.addDestination(
                navBuilder,
                PlanTab.INSTANCE.route,
                null,
                composableLambdaInstance(-1284927893, true, NavContentComposable(navController, plansViewModel)),
                126,
            )
            // NavScreenContent indices run 0 to 6 across the next seven routes, each used once.
            NavGraphDestinations.addDestination(
                navBuilder,
                PhysicalEsimTab.INSTANCE.route,
                null,
                composableLambdaInstance(426350474, true, NavScreenContent(navController, 0)),
                126,
            )
            // The user tab's route comes from UserTab, so changing that constant changes where
            // callers must navigate; content index 1.
            NavGraphDestinations.addDestination(
                navBuilder,
                UserTab.INSTANCE.route,
                null,
                composableLambdaInstance(2137628841, true, NavScreenContent(navController, 1)),
                126,
            )
            // Login tab, index 2; like the tabs around it, its route string comes from the tab
            // object, not a literal.
            NavGraphDestinations.addDestination(
                navBuilder,
                LoginTab.INSTANCE.route,
                null,
                composableLambdaInstance(-446060088, true, NavScreenContent(navController, 2)),
                126,
            )
            // Register tab, index 3; no arguments are declared, so only the bare route matches.
            NavGraphDestinations.addDestination(
                navBuilder,
                RegisterTab.INSTANCE.route,
                null,
                composableLambdaInstance(1265218279, true, NavScreenContent(navController, 3)),
                126,
            )
            // Step-based login, index 4, a separate destination from the plain login route above.
            NavGraphDestinations.addDestination(
                navBuilder,
                LoginStepTab.INSTANCE.route,
                null,
                composableLambdaInstance(-1318470650, true, NavScreenContent(navController, 4)),
                126,
            )
            // Step-based registration, index 5.
            NavGraphDestinations.addDestination(
                navBuilder,
                RegisterStepTab.INSTANCE.route,
                null,
                composableLambdaInstance(392807717, true, NavScreenContent(navController, 5)),
                126,
            )
            // The first literal route, and the last NavScreenContent entry at index 6; callers
            // must navigate with exactly "order_history".
            NavGraphDestinations.addDestination(
                navBuilder,
                "order_history",
                null,
                composableLambdaInstance(2104086084, true, NavScreenContent(navController, 6)),
                126,
            )
            // HomeTab already uses NavRouteContent index 13, so 13 is skipped here; each index
            // from 3 to 29 appears exactly once.
            NavGraphDestinations.addDestination(
                navBuilder,
                "settings",
                null,
                composableLambdaInstance(-479602845, true, NavRouteContent(navController, 3)),
                126,
            )
            // Literal routes from here on match only as written; navigating to a misspelled route
            // makes NavController throw IllegalArgumentException.
            NavGraphDestinations.addDestination(
                navBuilder,
                "profile_edit",
                null,
                composableLambdaInstance(-1246374955, true, NavRouteContent(navController, 4)),
                126,
            )
            // security_settings, index 5; like the other settings pages it declares no arguments.
            NavGraphDestinations.addDestination(
                navBuilder,
                "security_settings",
                null,
                composableLambdaInstance(464903412, true, NavRouteContent(navController, 5)),
                126,
            )
            // email_verification, index 6; its route declares no arguments.
            NavGraphDestinations.addDestination(
                navBuilder,
                "email_verification",
                null,
                composableLambdaInstance(-2118785517, true, NavRouteContent(navController, 6)),
                126,
            )
            // language_settings, index 7; indices keep rising by one down the list apart from the
            // gap at 13.
            NavGraphDestinations.addDestination(
                navBuilder,
                "language_settings",
                null,
                composableLambdaInstance(-407507150, true, NavRouteContent(navController, 7)),
                126,
            )
            // The help pages help_center, user_guide, video_tutorials and faq take indices 8 to 11
            // in that order.
            NavGraphDestinations.addDestination(
                navBuilder,
                "help_center",
                null,
                composableLambdaInstance(1303771217, true, NavRouteContent(navController, 8)),
                126,
            )
            NavGraphDestinations.addDestination(
                navBuilder,
                "user_guide",
                null,
                composableLambdaInstance(-1279917712, true, NavRouteContent(navController, 9)),
                126,
            )
            NavGraphDestinations.addDestination(
                navBuilder,
                "video_tutorials",
                null,
                composableLambdaInstance(431360655, true, NavRouteContent(navController, 10)),
                126,
            )
            // faq uses index 11; contact_support follows at 12, then the sequence jumps to 14.
            NavGraphDestinations.addDestination(
                navBuilder,
                "faq",
                null,
                composableLambdaInstance(2142639022, true, NavRouteContent(navController, 11)),
                126,
            )
            // contact_support at 12 is a separate destination from contact_us at 17 further down;
            // each is reached only by its own route string.
            NavGraphDestinations.addDestination(
                navBuilder,
                "contact_support",
                null,
                composableLambdaInstance(-441049907, true, NavRouteContent(navController, 12)),
                126,
            )
            // about_us resumes at 14 because 13 belongs to the home destination.
            NavGraphDestinations.addDestination(
                navBuilder,
                "about_us",
                null,
                composableLambdaInstance(1270228460, true, NavRouteContent(navController, 14)),
                126,
            )
            // Legal pages: user_agreement at 15 and privacy_policy at 16, neither with arguments.
            NavGraphDestinations.addDestination(
                navBuilder,
                "user_agreement",
                null,
                composableLambdaInstance(263646870, true, NavRouteContent(navController, 15)),
                126,
            )
            NavGraphDestinations.addDestination(
                navBuilder,
                "privacy_policy",
                null,
                composableLambdaInstance(1974925237, true, NavRouteContent(navController, 16)),
                126,
            )
            NavGraphDestinations.addDestination(
                navBuilder,
                "contact_us",
                null,
                composableLambdaInstance(-608763692, true, NavRouteContent(navController, 17)),
                126,
            )
            // The esim route, index 18, takes no id; the per-eSIM screens use the placeholder
            // routes that follow.
            NavGraphDestinations.addDestination(
                navBuilder,
                "esim",
                null,
                composableLambdaInstance(1102514675, true, NavRouteContent(navController, 18)),
                126,
            )
            // These three share the {esimId} placeholder after their tab route, so navigating to
            // them needs an id segment appended.
            NavGraphDestinations.addDestination(
                navBuilder,
                "${EsimDetailTab.INSTANCE.route}/{esimId}",
                null,
                composableLambdaInstance(-1481174254, true, NavRouteContent(navController, 19)),
                126,
            )
            // Callers build the target as the tab route, a slash and the id, for example route +
            // "/" + esimId; without the id segment this pattern does not match.
            NavGraphDestinations.addDestination(
                navBuilder,
                "${EsimStatisticsTab.INSTANCE.route}/{esimId}",
                null,
                composableLambdaInstance(230104113, true, NavRouteContent(navController, 20)),
                126,
            )
            // Recharge, index 21, follows the same route-plus-id pattern.
            NavGraphDestinations.addDestination(
                navBuilder,
                "${EsimRechargeTab.INSTANCE.route}/{esimId}",
                null,
                composableLambdaInstance(1941382480, true, NavRouteContent(navController, 21)),
                126,
            )
            // Package detail is reachable by country code, country name or region, each a separate
            // route with its own placeholder.
            NavGraphDestinations.addDestination(
                navBuilder,
                "package_detail/{countryCode}",
                null,
                composableLambdaInstance(-642306449, true, NavRouteContent(navController, 22)),
                126,
            )
            // Example: navigating to package_detail_name/Japan sets countryName to Japan; a name
            // containing a slash would not fit one path segment, so such values must be encoded
            // first.
            NavGraphDestinations.addDestination(
                navBuilder,
                "package_detail_name/{countryName}",
                null,
                composableLambdaInstance(1068971918, true, NavRouteContent(navController, 23)),
                126,
            )
            // Region, index 24; the three package_detail prefixes differ, so each pattern has its
            // own first segment.
            NavGraphDestinations.addDestination(
                navBuilder,
                "package_detail_region/{region}",
                null,
                composableLambdaInstance(-1514717011, true, NavRouteContent(navController, 24)),
                126,
            )
            // Two placeholders: the region code segment comes before the region name.
            NavGraphDestinations.addDestination(
                navBuilder,
                "region_packages/{regionCode}/{regionName}",
                null,
                composableLambdaInstance(1773668695, true, NavRouteContent(navController, 25)),
                126,
            )
            // single_package_detail and purchase (indices 26 and 27) both take packageCode from
            // the path.
            NavGraphDestinations.addDestination(
                navBuilder,
                "single_package_detail/{packageCode}",
                null,
                composableLambdaInstance(-810020234, true, NavRouteContent(navController, 26)),
                126,
            )
            // Example: purchase/ABC123 delivers packageCode ABC123 to the content at index 27.
            NavGraphDestinations.addDestination(
                navBuilder,
                "purchase/{packageCode}",
                null,
                composableLambdaInstance(901258133, true, NavRouteContent(navController, 27)),
                126,
            )
            // The payment URL is passed as a query parameter, not a path segment.
            NavGraphDestinations.addDestination(
                navBuilder,
                "payment?url={paymentUrl}",
                null,
                composableLambdaInstance(-1682430796, true, NavRouteContent(navController, 28)),
                126,
            )
            // Three placeholders in fixed order: client secret, amount, currency.
            NavGraphDestinations.addDestination(
                navBuilder,
                "stripe_payment/{clientSecret}/{amount}/{currency}",
                null,
                composableLambdaInstance(28847571, true, NavRouteContent(navController, 29)),
                126,
            )
            // Function1 needs a return value, so each branch ends with Unit.
            Unit
        }

        // Kind 2 reads nothing from UI state, so it always adds exactly one item, whatever the
        // data.
        2 -> {
            // Kind 2 adds one item to the list; first must be the node factory and second the view
            // model.
            val context = first as () -> Any?
            val viewModel = second as EsimViewModel
            // value must be the LazyListScope receiver; any other type throws at this cast.
            val lazyListScope = value as LazyListScope
            // The item is added without a key or content type, so it is placed purely by its order
            // among the list's items.
            lazyListScope.item {
                // The item content is invoked with the current composer and 0, with the item's
                // LazyItemScope as this.
                ScreenItemLambda(1, context, viewModel)(this, currentComposer, 0)
            }
            Unit
        }

        else -> {
            // Any kind other than 0, 1 or 2 lands here, negatives included; first must be a State
            // holding EsimUiState.
            val lazyListState = first as State<*>
            // Unchecked cast: a wrong function type fails only when the function is invoked, not
            // here.
            val onTemplateClick = second as Function1<Any?, Unit>
            // value is the LazyListScope receiver here too; a wrong type throws at this cast.
            val lazyListScope = value as LazyListScope
            // The esims list is read once per run of this builder and fixes the item count for
            // that run.
            val tabNames = (lazyListState.value as EsimUiState).esims
            // One item per esim with a null key, so items are identified by position; an empty
            // list adds none.
            lazyListScope.items(
                tabNames.size,
                null,
                ListItemLambda(NullFunctionLambda, tabNames, 9) as (Int) -> Any?,
            ) {
                // ListItemLambda fills items' content-type slot for each index. it is the item
                // index, from 0 to size minus 1, and the content reads the tabNames captured
                // above, so it sees the same list the count came from: for three esims, indices 0,
                // 1 and 2.
                StoreItemContent(onTemplateClick, tabNames, 2)(this, it)
            }
            // Added after the esims, so the trailing item is always last and present even when the
            // list is empty.
            lazyListScope.item {
                // The trailing item's content is EsimScreenSpacerLambda, called with the item
                // scope.
                EsimScreenSpacerLambda(this)
            }
            Unit
        }
    }
}
