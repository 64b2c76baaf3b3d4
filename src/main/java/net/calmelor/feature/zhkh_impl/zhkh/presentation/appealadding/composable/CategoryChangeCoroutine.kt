/*
 * Forwards a newly chosen category string unchanged into the view model's category flow.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

/**
 * Изменить категорию
 */
internal suspend fun AddAppealViewModelNew.emitCategoryChange(newCategory: String) {
    _currentCategory.emit(newCategory)
}
