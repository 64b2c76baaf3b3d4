/*
 * Emits the new description text into the description flow that the button check combines.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

internal suspend fun AddAppealViewModelNew.changeDescriptionCoroutine(
    newDescription: String
) {
    _descriprion.emit(newDescription)
}
