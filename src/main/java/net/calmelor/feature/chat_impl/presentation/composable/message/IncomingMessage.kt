/*
 * Shows a chat message from the other party by passing it to MessageComposable with fixed incoming
 * colours and isUserMessage set to false, pinned to the start of a full-width box. The three
 * listeners pass through unchanged, so the caller decides what happens on attachment, deep-link
 * and message clicks. A preview feeds sample messages through the same path with listeners that do
 * nothing.
 */
package net.calmelor.feature.chat_impl.presentation.composable.message

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.presentation.composable.message.preview_provider.MessagePreview
import net.calmelor.feature.chat_impl.presentation.newcore.dialog.DialogAdapter
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors

@Composable
fun IncomingMessageComposable(
    messageWithAttachments: MessageWithAttachments,
    onClickAttachment: DialogAdapter.AttachmentClickListener,
    deepLinkNavigateListener: DialogAdapter.DeepLinkNavigateListener,
    messageClickListener: DialogAdapter.MessageClickListener,
    modifier: Modifier = Modifier
) {
    // The box fills the width so that the bubble, which wrapContentWidth sizes to its own content,
    // can be aligned to the start edge. Without fillMaxWidth the alignment would have no spare
    // room to act in. The caller's modifier is applied to this box, not to the bubble.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Colours and isUserMessage are fixed here, so callers can vary only the message, the
        // listeners and the outer modifier.
        MessageComposable(
            messageWithAttachments = messageWithAttachments,
            backgroundColor = Colors.colorDarkPrimary,
            textColor = Colors.colorTextTertiary,
            timeColor = Colors.colorBackgroundSecondary,
            isUserMessage = false,
            onClickAttachment = onClickAttachment,
            deepLinkNavigateListener = deepLinkNavigateListener,
            messageClickListener = messageClickListener,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .wrapContentWidth()
        )
    }
}

/**
 * One preview is drawn for each sample that MessagePreview supplies.
 */
@PreviewComponent
@Composable
private fun IncomingMessageComposablePreview(
    @PreviewParameter(MessagePreview::class)
    message: MessageWithAttachments
) {
    App {
        IncomingMessageComposable(
            messageWithAttachments = message,
            onClickAttachment = object : DialogAdapter.AttachmentClickListener {
                override fun resendAttachment(message: MessageWithAttachments) {
                    // do nothing
                }

                override fun showActionDialog(message: MessageWithAttachments) {
                    // do nothing
                }

                override fun showAttachment(attachments: List<Attachment>, startPositionForShow: Int) {
                    // do nothing
                }
            },
            deepLinkNavigateListener = remember { DialogAdapter.DeepLinkNavigateListener {  } },
            messageClickListener = remember { DialogAdapter.MessageClickListener { } },
            modifier = Modifier
                .padding(end = 32.dp)
                .padding(16.dp)
        )
    }
}
