/*
 * Removes one attachment from the UI state's attachment list and writes the shortened list back
 * into the state. It then emits that same list on the separate attachments flow, so both views of
 * the attachments stay in step.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.flow.update

import net.calmelor.feature.zhkh_api.data.AppealAttachment

/**
 * Удалить вложение
 */
internal suspend fun AddAppealViewModelNew.emitRemoveAttachment(appealAttachment: AppealAttachment) {
	val mutableAttachments = _addAppealUiState.value.attachments.toMutableList().apply {
		// Only the first equal element is dropped; if nothing matches, the list is unchanged but
		// is still written and emitted.
		remove(appealAttachment)
	}

	_addAppealUiState.update {
		it.copy(attachments = mutableAttachments)
	}

	_attachments.emit(mutableAttachments)
}
