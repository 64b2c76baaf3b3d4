/*
 * Renders an incoming chat message row by handing it to a Compose composable hosted in the row's
 * compose container. bind turns the raw author type into a display label for operator, LLM bot, or
 * everyone else, puts that label into a copy of the message, and forwards the attachment,
 * message-click and deep-link listeners to the composable. Remote settings can override the label
 * shown for the LLM bot.
 */
package net.calmelor.feature.chat_impl.presentation.holders.incoming

import android.view.View

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import by.kirich1409.viewbindingdelegate.viewBinding

import net.calmelor.android.feature.chat_impl.databinding.ChatMessageIncomingRootBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.data.dto.input.MessageAuthorType
import net.calmelor.feature.chat_impl.presentation.composable.message.IncomingMessageComposable
import net.calmelor.feature.chat_impl.presentation.holders.core.MessageRootViewHolder
import net.calmelor.feature.chat_impl.presentation.newcore.dialog.DialogAdapter
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class IncomingMessageViewHolder(
    view: View,
    clickListener: DialogAdapter.AttachmentClickListener,
    private val messageClickListener: DialogAdapter.MessageClickListener,
    private val deppLinkNavigateListener: DialogAdapter.DeepLinkNavigateListener
) : MessageRootViewHolder(view, clickListener) {

    /**
     * Bound lazily from the holder's item view, so the inflated layout must be the incoming-root
     * layout that contains composeContainer.
     */
    private val rootBinder by viewBinding(ChatMessageIncomingRootBinding::bind)

    override fun bind(
        message: MessageWithAttachments,
        remoteSettingsConfigManager: RemoteSettingsConfigManager?,
    ) {
        val authorType = message.message.author
        val resources = rootBinder.root.context.resources
        val isOperator = checkIsOperator(authorType)
        val isGptBot = checkIsLlm(authorType)
        val chatGptTitle = remoteSettingsConfigManager?.isChatGptTitle()
        val senderCalmelor = resources.getString(R.string.chat_sender_calmelor)
        // A null manager or an empty remote title falls back to the default sender string, so the
        // LLM label is never blank.
        val isChatGptTitle = if (!chatGptTitle.isNullOrEmpty()) {
            chatGptTitle
        } else {
            senderCalmelor
        }

        // The operator check runs first; bot, chat, null and unrecognized authors all get the
        // default sender label.
        val authorHead: String? = when {
            isOperator -> resources.getString(R.string.chat_sender_operator)
            isGptBot -> isChatGptTitle
            else -> resources.getString(R.string.chat_sender_calmelor)
        }

        rootBinder.composeContainer.setContent {
            // The author field of the copy holds the display label instead of the raw type, and
            // the bound message itself is left unchanged.
            IncomingMessageComposable(
                messageWithAttachments = message.copy(
                    message = message.message.copy(author = authorHead ?: "")
                ),
                onClickAttachment = clickListener,
                deepLinkNavigateListener = deppLinkNavigateListener,
                messageClickListener = messageClickListener,
                modifier = Modifier
                    .padding(start = Dimensions.spacing_l)
                    .padding(vertical = Dimensions.spacing_m)
            )
        }
    }

    /**
     * True only for the operator value; values matching bot or chat are rejected before the
     * comparison.
     */
    private fun checkIsOperator(author: String?): Boolean =
        !checkIsBot(author) && author == MessageAuthorType.OPERATOR.stringValue

    //сообщения от чата/бота выводятся одинково
    private fun checkIsBot(author: String?): Boolean = with(author) {
        this == MessageAuthorType.BOT.stringValue ||
                this == MessageAuthorType.CHAT.stringValue
    }

    private fun checkIsLlm(author: String?): Boolean = with(author) {
        // The LLM author is matched against a literal string rather than a MessageAuthorType
        // value.
        this == "llmBot"
    }
}
