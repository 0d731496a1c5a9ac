/*
 * Builds navigation options that pop the back stack up to the profile list path made from
 * categoryId and itemId, passing MappingLambda(11) as the pop configuration.
 */
package ui.screens.user

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.store.MappingLambda

internal class NavigateToDetailAction(private val categoryId: Int, private val itemId: Int) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo(ProfileListRoute.INSTANCE.profileListPath(categoryId, itemId), MappingLambda(11) as PopUpToBuilder.() -> Unit)
    }
}
