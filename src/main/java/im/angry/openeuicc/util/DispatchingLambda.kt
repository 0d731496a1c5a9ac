package im.angry.openeuicc.util

import androidx.navigation.PopUpToBuilder as EighthLambdaContent
import navigation.NavigationScope
import kotlin.Unit as UnitValue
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
        return when (caseIndex) {
            13 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            28 -> (p1 as EsimResponse).obj
            10 -> { (p1 as EighthLambdaContent).inclusive = false; UnitValue }
            // The nested DispatchingLambda index points to a case that sets inclusive = true, so
            // the target route is popped too. The other popUpTo cases follow the same pattern.
            16 -> { (p1 as NavigationScope).popUpTo(UserTab.INSTANCE.route, DispatchingLambda(17) as EighthLambdaContent.() -> UnitValue); UnitValue }
            17 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            15 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            24 -> { (p1 as NavigationScope).popUpTo(RegisterStepTab.INSTANCE.route, DispatchingLambda(25) as EighthLambdaContent.() -> UnitValue); UnitValue }
            25 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            12 -> { (p1 as NavigationScope).popUpTo("payment", DispatchingLambda(13) as EighthLambdaContent.() -> UnitValue); UnitValue }
            23 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            11 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            22 -> { (p1 as NavigationScope).popUpTo(LoginStepTab.INSTANCE.route, DispatchingLambda(23) as EighthLambdaContent.() -> UnitValue); UnitValue }
            20 -> { (p1 as NavigationScope).popUpTo(LoginTab.INSTANCE.route, DispatchingLambda(21) as EighthLambdaContent.() -> UnitValue); UnitValue }
            19 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            // Case 10 sets inclusive = false, so HomeTab stays on the stack, and launchSingleTop
            // is set as well.
            9 -> { (p1 as NavigationScope).popUpTo(HomeTab.INSTANCE.route, DispatchingLambda(10) as EighthLambdaContent.() -> UnitValue); (p1 as NavigationScope).launchSingleTop = true; UnitValue }
            14 -> { (p1 as NavigationScope).popUpTo("stripe_payment", DispatchingLambda(15) as EighthLambdaContent.() -> UnitValue); UnitValue }
            18 -> { (p1 as NavigationScope).popUpTo(LoginTab.INSTANCE.route, DispatchingLambda(19) as EighthLambdaContent.() -> UnitValue); UnitValue }
            21 -> { (p1 as EighthLambdaContent).inclusive = true; UnitValue }
            // Ignores p1 and only returns UnitValue.
            8 -> UnitValue
            else -> error("DispatchingLambda $caseIndex")
        }
    }
}
