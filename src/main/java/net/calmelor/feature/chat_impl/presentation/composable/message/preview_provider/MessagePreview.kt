/*
 * Supplies one sample operator message, with no attachments and no inline widgets, to Compose
 * previews through PreviewParameterProvider. Because values is a getter, each read builds a fresh
 * one-element sequence.
 */
package net.calmelor.feature.chat_impl.presentation.composable.message.preview_provider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.calmelor.extensions.empty
import net.calmelor.feature.chat_impl.data.ChatType
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.WidgetWithButtons

class MessagePreview : PreviewParameterProvider<MessageWithAttachments> {
    override val values: Sequence<MessageWithAttachments>
        get() {
            val attachments = listOf<Attachment>()
            val inlineWidgets = listOf<WidgetWithButtons>()
            // Arguments are positional, so their order must match the parameter order of Message's
            // constructor.
            val message = Message(
                String.empty(),
                "Мы будем высылать вам уведомления о изменениях статуса вашей сети о изменениях статуса вашей",
                "Оператор",
                1760425427790L,
                true,
                MessageState.State.DISPLAYED,
                null,
                ChatType.CHAT_TYPE_NORMAL.id,
            )

            return sequenceOf(MessageWithAttachments(message, attachments, inlineWidgets))
        }
}
