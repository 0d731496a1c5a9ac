/*
 * Collects the package ids from every item of the given orders and fetches each distinct id
 * concurrently in the supplied scope. It then merges the non-null results into the view model's
 * packageDetails state. Nothing is written when there are no ids or no fetch yields a result, and
 * any exception is logged rather than rethrown.
 */
package ui.screens.user

import com.milerix.android.data.model.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private class PackageDetailsQuery(
    private val scope: CoroutineScope,
    private val orders: List<Order>,
    private val viewModel: UserProfileViewModel
) {
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        try {
            val grouped = orders.map { filteredInstances ->
                filteredInstances.items.map { details ->
                    details.packageId
                }
            }
            // The per-order id lists are flattened into one list, and distinct keeps first
            // occurrences: orders with [a, b] and [b, c] query a, b and c once each.
            val outerCollection = ArrayList<String>()
            val iterator = grouped.iterator()
            while (iterator.hasNext()) {
                val detailsList = iterator.next() as Iterable<String>
                outerCollection.addAll(detailsList)
            }

            val uniquePackageIdsToQuery = outerCollection.distinct()
            if (uniquePackageIdsToQuery.isEmpty()) {
                println("UserViewModel: No package details to query.")
                return
            }

            println("UserViewModel: Starting concurrent query for ${uniquePackageIdsToQuery.size} package details: $uniquePackageIdsToQuery")
            // Every fetch is started before awaitAll. If any of them throws, awaitAll throws, the
            // catch below runs, and no results from this run are stored.
            val fetchedDetailsList = uniquePackageIdsToQuery.map { packageId ->
                scope.async {
                    FetchPackageByCode(viewModel, packageId).invoke()
                }
            }.awaitAll()
            val fetchedDetailsMap = fetchedDetailsList.filterNotNull().toMap()

            if (fetchedDetailsMap.isNotEmpty()) {
                // Map plus lets a fetched entry replace an existing one with the same key, while
                // other keys are kept.
                uiState.value = uiState.value.copy(
                    packageDetails = uiState.value.packageDetails + fetchedDetailsMap
                )
                println("UserViewModel: Package details query completed, added ${fetchedDetailsMap.size} results.")
            } else {
                println("UserViewModel: Package details query completed, no new results obtained.")
            }
        } catch (e: Exception) {
            println("UserViewModel: Package details query coroutine setup exception: ${e.message}")
            e.printStackTrace()
        }
    }
}
