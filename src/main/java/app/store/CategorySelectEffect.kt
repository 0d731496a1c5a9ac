package app.store

/**
 * Applies the selected category to the store state, then shows loading and loads packages.
 */
fun CategorySelectEffect(viewModel: StoreViewModel, category: String) {
  // While isInitialLoad stays true, both pager effects return early.
  viewModel._uiState.value = viewModel._uiState.value.copy(
    selectedCategory = category,
    isInitialLoad = true
  )
  viewModel.showLoadingState()
  viewModel.loadPackages()
}
