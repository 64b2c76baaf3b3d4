/*
 * Hosts a message's attachments in a nested list. Each holder creates one AttachmentsAdapter with
 * the given click listener, and bind forwards the message and type identifier to it for a full
 * refresh.
 */
package net.calmelor.feature.chat_impl.presentation.holders.attachments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier
import net.calmelor.feature.chat_impl.presentation.newcore.dialog.DialogAdapter

internal open class AttachmentsContainerViewHolder(
    view: View,
    clickListener: DialogAdapter.AttachmentClickListener,
) : RecyclerView.ViewHolder(view) {

    /**
     * A vertical layout that is not reversed. This class attaches neither the manager nor the
     * adapter to a view, and subclasses can reach both.
     */
    protected val linearLayoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)

    protected val attachmentsAdapter: AttachmentsAdapter = AttachmentsAdapter(clickListener)

    internal fun bind(
        messageWithAttachments: MessageWithAttachments,
        messageTypeIdentifier: MessageTypeIdentifier?
    ) {
        // Every bind replaces the adapter's whole contents.
        attachmentsAdapter.update(messageWithAttachments, messageTypeIdentifier)
    }
}
