/*
 * Contract for full message rows: subclasses get the attachment click listener at construction,
 * exposed to them as a protected field, and render a whole message in bind.
 */
package net.calmelor.feature.chat_impl.presentation.holders.core

import android.view.View

import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.presentation.newcore.dialog.DialogAdapter
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

abstract class MessageRootViewHolder(
    view: View,
    protected val clickListener: DialogAdapter.AttachmentClickListener
) : BaseMessageRootViewHolder(view) {

    /**
     * The settings manager may be null, so implementations need defaults that do not depend on it.
     */
    abstract fun bind(message: MessageWithAttachments, remoteSettingsConfigManager: RemoteSettingsConfigManager?)
}
