/*
 * Applies a chosen category index by emitting it to the view model and then setting the matching
 * id.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

internal class SetAppealCategoryAction(
    private val categoryIndex: Int,
    private val model: AddAppealViewModel
) {
    suspend fun execute() {
        // Indexes of zero or below are ignored.
        if(categoryIndex > 0) {
            model._currentAppealCategoryPosition.emit(categoryIndex)
            model.setCategoryPositionId(categoryIndex)
        }

    }
}
