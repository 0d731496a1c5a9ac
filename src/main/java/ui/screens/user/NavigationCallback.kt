/*
 * Turns a three-argument callback into a call to `navigate` on the given controller, with `kind`
 * choosing how the route string is built.
 */
package ui.screens.user

import androidx.navigation.NavHostController

class NavigationCallback(
    private val navigator: NavHostController,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        // Kind 0 expects (`Int`, `Int`, `String`), kind 1 three nullable strings, and any other
        // kind (`String`, `Double`, `String`). Arguments of other types throw
        // `ClassCastException`.
        when (kind) {
            0 -> {

                val id = param1 as Int
                val index = param2 as Int
                val iccid = param3 as String
                navigator.navigate("profile_detail/$id/$index/$iccid")
                return
            }

            1 -> {
                val id = param1 as String?
                val name = param2 as String?
                val region = param3 as String?
                when {
                    id != null -> navigator.navigate("package_detail/${id}")
                    name != null -> navigator.navigate("package_detail_name/${name}")
                    region != null -> navigator.navigate("package_detail_region/${region}")
                }
                return
            }

            else -> {

                val clientSecret = param1 as String
                val amount = param2 as Double
                val currency = param3 as String
                // The `Double` is written using its default string form, so an amount of 9.5
                // appears as "9.5" in the route.
                navigator.navigate("stripe_payment/$clientSecret/$amount/$currency")
                return
            }
        }
    }
}
