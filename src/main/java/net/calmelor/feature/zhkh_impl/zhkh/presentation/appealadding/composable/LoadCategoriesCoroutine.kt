package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class LoadCategoriesCoroutine(
    private val viewModel: AddAppealViewModelNew,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val categories = viewModel.sendAppealScenario.getCategories()
        // Mapping keeps the fetched order, which decides the initial pick.
        val categoriesMapped = categories.map(viewModel.categoryMapper::map)
        // Entries with id -1 are kept out of the shown list but still take part in the initial selection
        viewModel._addAppealUiState.update { uiState ->
            uiState.copy(
                categoryList = categoriesMapped.filterNot { it.id == -1 },
            )
        }
        // The initial pick can be an id -1 entry hidden from the list; first() throws
        // NoSuchElementException on an empty list.
        viewModel.setAppealCategory(categoriesMapped.first())
    }
}
