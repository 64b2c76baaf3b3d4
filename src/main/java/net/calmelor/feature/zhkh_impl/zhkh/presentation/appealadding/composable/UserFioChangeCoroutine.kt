/*
 * Stores a new full name in the UI state first, then emits it on the separate fio flow.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.flow.update

/**
 * Изменить полное имя пользователя
 */
internal suspend fun AddAppealViewModelNew.emitUserFioChange(fio: String) {
	_addAppealUiState.update {
		it.copy(fio = fio)
	}

	_fio.emit(fio)
}
