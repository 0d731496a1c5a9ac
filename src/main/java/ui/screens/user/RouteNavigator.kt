/*
 * Acts as a two-argument navigation function whose route is chosen by kind, fixed at construction.
 * Kinds 0, 1 and 2 cast both arguments to Int, with kinds 1 and 2 building the same
 * profile_download path.
 */
package ui.screens.user

import androidx.navigation.NavHostController


class RouteNavigator(
    private val navController: NavHostController,
    private val kind: Int,
) :
    (Any, Any) -> Unit {
    override fun invoke(firstArg: Any, secondArg: Any) {
        when (kind) {
            0 -> {
                navController.navigate(ProfileListRoute.INSTANCE.profileListPath(firstArg as Int, secondArg as Int))
            }

            1 -> {
                navController.navigate("profile_download/${firstArg as Int}/${secondArg as Int}")
            }

            2 -> {
                navController.navigate("profile_download/${firstArg as Int}/${secondArg as Int}")
            }

            else -> {
                // Any other kind expects two Strings, and a wrong argument type throws
                // ClassCastException.
                val regionCode = firstArg as String
                val regionName = secondArg as String
                navController.navigate("region_packages/$regionCode/$regionName")
            }
        }
    }
}
