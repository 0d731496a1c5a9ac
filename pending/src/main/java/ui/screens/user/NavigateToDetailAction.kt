package ui.screens.user

import app.store.MappingLambda
import navigation.NavigationScope

internal class NavigateToDetailAction(private val categoryId: Int, private val itemId: Int) : Function1<NavigationScope, Unit> {
    override fun invoke(it: NavigationScope) {
        // The path takes the category ID first, then the item ID.
        it.navigate(ApiRoutes.profileListPath(categoryId, itemId), MappingLambda(11))
    }
}
