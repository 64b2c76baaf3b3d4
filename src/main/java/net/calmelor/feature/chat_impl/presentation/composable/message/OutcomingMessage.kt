/*
 * Draws a chat message sent by the current user as a bubble pinned to the right edge, by passing
 * fixed outgoing styling and the caller's click listeners to MessageComposable. A preview renders
 * it with sample messages and listeners that do nothing.
 */
package net.calmelor.feature.chat_impl.presentation.composable.message

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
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

/**
 * The caller's modifier is applied first, then the alignment and width wrapping are chained after
 * it, so caller padding sits inside the aligned area.
 */
@Composable
internal fun OutcomingMessageComposable(
    messageWithAttachments: MessageWithAttachments,
    onClickAttachment: DialogAdapter.AttachmentClickListener,
    deepLinkNavigateListener: DialogAdapter.DeepLinkNavigateListener,
    messageClickListener: DialogAdapter.MessageClickListener,
    modifier: Modifier = Modifier,
) {
    // The Box takes the full row width so that aligning the bubble to CenterEnd pushes it right
    // instead of leaving it at its natural start position.
    Box(Modifier.fillMaxWidth()) {
        // Text is white on brand blue; the timestamp uses white at 0.5 alpha so it reads as
        // secondary, and isUserMessage is true for this side.
        MessageComposable(
            messageWithAttachments,
            textColor = Colors.white,
            timeColor = Colors.white.copy(alpha = 0.5f),
            backgroundColor = Colors.colorBrandBlue,
            isUserMessage = true,
            onClickAttachment = onClickAttachment,
            deepLinkNavigateListener = deepLinkNavigateListener,
            messageClickListener = messageClickListener,
            modifier = modifier
                .align(Alignment.CenterEnd)
                .wrapContentWidth()
        )
    }
}

/**
 * Renders one preview per message from MessagePreview, padded by 16dp.
 */
@Composable
@PreviewComponent
private fun OutcomingMessageComposablePreview(
    @PreviewParameter(MessagePreview::class) message: MessageWithAttachments,
) {
    App {
        OutcomingMessageComposable(
            messageWithAttachments = message,
            object : DialogAdapter.AttachmentClickListener {
                override fun resendAttachment(message: MessageWithAttachments) = Unit
                override fun showActionDialog(message: MessageWithAttachments) = Unit
                override fun showAttachment(attachments: List<Attachment>, startPositionForShow: Int) = Unit
            },
            deepLinkNavigateListener = {},
            messageClickListener = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
