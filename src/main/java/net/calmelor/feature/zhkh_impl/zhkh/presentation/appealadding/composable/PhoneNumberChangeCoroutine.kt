/*
 * Passes the new phone number string unchanged into the view model's phone flow.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

/**
 * Изменить номер телефона
 */
internal suspend fun AddAppealViewModelNew.emitPhoneNumberChange(newValue: String) {
	_phone.emit(newValue)
}
