/*
 * Appends a new attachment, keyed by the current time and carrying a bitmap preview made from the
 * file, to both the UI state and the attachments flow.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import kotlinx.coroutines.flow.update

import net.calmelor.feature.zhkh_api.data.AppealAttachment

internal suspend fun AddAppealViewModelNew.addAttachmentCoroutine(filePath: String) {
    val attachment = AppealAttachment(
        System.currentTimeMillis(),
        filePath,
        preview = attachmentLoader.createBitmapFromFile(filePath)
    )

    // Building a new list leaves the previous state's list untouched.
    val attachments = ArrayList<AppealAttachment>()
    attachments.addAll(_addAppealUiState.value.attachments)
    attachments.add(attachment)
    _addAppealUiState.update {
        it.copy(attachments = attachments)
    }
    _attachments.emit(attachments)
}
