/*
 * Renders one attachment of a lazy list as a deletable photo preview. It looks up the attachment
 * by index in the list given at construction and passes its url and bitmap on.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.library.ui_kit.components.photo.DeletablePhotoPreview

class AppealPhotosItemContent(
    private val items: List<AppealAttachment>,
    private val onDeleteAttachmentClick: (AppealAttachment) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, int: Int) {
        // The index must lie within items or the lookup throws. The delete callback receives the
        // attachment captured here.
        val attachment: AppealAttachment = items.get(int)
        DeletablePhotoPreview(
            onDeleteClick = { onDeleteAttachmentClick(attachment) },
            url = attachment.url,
            bitmap = attachment.bitmap,
        )
    }
}
