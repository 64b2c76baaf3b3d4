package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.screen

import androidx.compose.runtime.Composable
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.library.ui_kit.components.photo.DeletablePhotoPreview

/**
 * One photo of the new appeal, as AppealPhotosItemContent draws it: its preview with a delete
 * button that hands this attachment back.
 */
@Composable
internal fun AppealPhotoItem(attachment: AppealAttachment, deleteAttachment: (AppealAttachment) -> Unit) {
    DeletablePhotoPreview(
        onDeleteClick = { deleteAttachment(attachment) },
        url = attachment.url,
        bitmap = attachment.bitmap,
    )
}
