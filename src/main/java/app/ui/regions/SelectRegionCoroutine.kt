/*
 * Suspend wrapper that reloads packages for the given region code through the view model.
 */
package app.ui.regions

internal suspend fun SelectRegionCoroutine(vm: RegionPackagesViewModel, regionCode: String) {
    vm.loadRegionPackages(regionCode)
}
