/*
 * Emits the chosen category's text to _currentCategory, which SendAppealLaunchBlock matches
 * against the loaded categories to find the service id.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.CategoryUi

class SetAppealCategoryLaunchBlock(
    private val viewModel: AddAppealViewModelNew,
    private val category: CategoryUi
) {
    suspend fun setCategory() {
        viewModel._currentCategory.emit(category.text)
    }
}
