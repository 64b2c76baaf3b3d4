/*
 * Shows one outgoing chat message in a RecyclerView row by hosting a Compose composable inside the
 * row's view. The holder gets the attachment, message and deep-link listeners from the adapter. On
 * each bind it replaces the compose container's content with an OutcomingMessageComposable for the
 * given message and passes those listeners along, so clicks inside the composable reach the
 * adapter's callbacks.
 */
package net.calmelor.feature.chat_impl.presentation.holders.outcoming

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.chat_impl.databinding.ChatMessageOutcomingRootBinding
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.presentation.composable.message.OutcomingMessageComposable
import net.calmelor.feature.chat_impl.presentation.holders.core.MessageRootViewHolder
import net.calmelor.feature.chat_impl.presentation.newcore.dialog.DialogAdapter
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * Вью холдер для отображения исходящего сообщения
 */
class OutcomingMessageViewHolder(
    view: View,
    clickListener: DialogAdapter.AttachmentClickListener,
    private val messageClickListener: DialogAdapter.MessageClickListener,
    private val deppLinkNavigateListener: DialogAdapter.DeepLinkNavigateListener,
) : MessageRootViewHolder(view, clickListener) {

    /**
     * The binding is created lazily from the holder's item view the first time it is accessed.
     */
    private val binder by viewBinding(ChatMessageOutcomingRootBinding::bind)

    /**
     * @param message      Сообщение на бэке
     * @param remoteSettingsConfigManager Объект, содержащий динамические настройки клиента
     */
    override fun bind(
        message: MessageWithAttachments,
        remoteSettingsConfigManager: RemoteSettingsConfigManager?,
    ) {
        with(binder) {
            // Setting the content again on every bind replaces the previous composition, so a
            // recycled holder shows only the newly bound message.
            composeContainer.setContent {
                OutcomingMessageComposable(
                    messageWithAttachments = message,
                    onClickAttachment = clickListener,
                    deepLinkNavigateListener = deppLinkNavigateListener,
                    messageClickListener = messageClickListener,
                    modifier = Modifier
                        .padding(end = Dimensions.spacing_l)
                        .padding(vertical = Dimensions.spacing_m),
                )
            }
        }
    }
}
