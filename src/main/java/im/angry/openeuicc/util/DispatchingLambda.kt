/*
 * Acts as a single Function1 whose caseIndex picks one small body per call, mostly for building
 * Navigation options. A builder case calls popUpTo on a NavOptionsBuilder with a route and a new
 * DispatchingLambda whose index names a PopUpToBuilder case that sets inclusive. For example, 16
 * pairs with 17, and 24 pairs with 25. Case 28 instead returns the obj of an EsimResponse.
 */
package im.angry.openeuicc.util

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.HomeTab
import app.navigation.LoginStepTab
import app.navigation.LoginTab
import app.navigation.RegisterStepTab
import app.navigation.UserTab
import com.milerix.android.data.model.EsimResponse

// One class serving several small lambdas; caseIndex selects which body runs.
class DispatchingLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each case casts p1 to the type it needs, so a wrong argument type throws ClassCastException.
     * An index without its own case is an error.
     */
    override fun invoke(p1: Any?): Any? {
        // Builder cases change their argument and return Unit.
        return when (caseIndex) {
            13 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            28 -> (p1 as EsimResponse).obj
            10 -> { (p1 as PopUpToBuilder).inclusive = false; Unit }
            // Pops back to UserTab's route; inner case 17 makes the pop inclusive, so that
            // destination is removed as well.
            16 -> { (p1 as NavOptionsBuilder).popUpTo(UserTab.INSTANCE.route, DispatchingLambda(17) as PopUpToBuilder.() -> Unit); Unit }
            17 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            15 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            24 -> { (p1 as NavOptionsBuilder).popUpTo(RegisterStepTab.INSTANCE.route, DispatchingLambda(25) as PopUpToBuilder.() -> Unit); Unit }
            25 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            // Targets the literal route "payment"; inner case 13 removes it as well.
            12 -> { (p1 as NavOptionsBuilder).popUpTo("payment", DispatchingLambda(13) as PopUpToBuilder.() -> Unit); Unit }
            23 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            11 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            22 -> { (p1 as NavOptionsBuilder).popUpTo(LoginStepTab.INSTANCE.route, DispatchingLambda(23) as PopUpToBuilder.() -> Unit); Unit }
            // Cases 18 and 20 both pop LoginTab inclusively, through separate inner cases 19 and
            // 21.
            20 -> { (p1 as NavOptionsBuilder).popUpTo(LoginTab.INSTANCE.route, DispatchingLambda(21) as PopUpToBuilder.() -> Unit); Unit }
            19 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            // Case 10 sets inclusive false, so Home stays on the stack; launchSingleTop avoids
            // stacking a second copy of the destination.
            9 -> { (p1 as NavOptionsBuilder).popUpTo(HomeTab.INSTANCE.route, DispatchingLambda(10) as PopUpToBuilder.() -> Unit); (p1 as NavOptionsBuilder).launchSingleTop = true; Unit }
            // Inner case 15 also removes "stripe_payment" itself.
            14 -> { (p1 as NavOptionsBuilder).popUpTo("stripe_payment", DispatchingLambda(15) as PopUpToBuilder.() -> Unit); Unit }
            18 -> { (p1 as NavOptionsBuilder).popUpTo(LoginTab.INSTANCE.route, DispatchingLambda(19) as PopUpToBuilder.() -> Unit); Unit }
            21 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            // Ignores p1 and only returns Unit.
            8 -> Unit
            else -> error("DispatchingLambda $caseIndex")
        }
    }
}
