/*
 * Renders a message's attachments as a list of image rows, and each row also shows the parent
 * message's time and delivery status. update stores the message and type identifier in shared
 * fields, copies the attachment list and redraws every row. The holders read those fields when
 * binding and again inside click handlers, so update must run before rows are bound. Taps, long
 * presses and resend taps are passed to the DialogAdapter.AttachmentClickListener.
 */
package net.calmelor.feature.chat_impl.presentation.holders.attachments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.load
import com.calmelor.extensions.empty
import com.calmelor.extensions.format
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.chat_impl.R
import net.calmelor.android.feature.chat_impl.databinding.ChatMessageImageBinding
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.MessageState
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier
import net.calmelor.feature.chat_impl.presentation.newcore.dialog.DialogAdapter
import java.util.Date
import java.util.concurrent.TimeUnit

internal class AttachmentsAdapter(
    private val clickListener: DialogAdapter.AttachmentClickListener,
) : RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder>() {

    /**
     * Every holder reads this field, including its click handlers when they fire, so a click uses
     * the message from the latest update and not the one seen at bind time.
     */
    private var messageWithAttachments: MessageWithAttachments? = null
    private var messageTypeIdentifier: MessageTypeIdentifier? = null

    /**
     * A private copy of the attachments, so the row count stays fixed until the next update.
     */
    private val attachments = ArrayList<Attachment>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_message_image, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(attachments[position], position)
    }

    override fun getItemCount() = attachments.size

    /**
     * Replaces all state and redraws every row. A null identifier is accepted, and it hides the
     * status icon because null never equals OUTCOMING.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun update(
        messageWithAttachments: MessageWithAttachments,
        messageTypeIdentifier: MessageTypeIdentifier?
    ) {
        this.messageWithAttachments = messageWithAttachments
        this.messageTypeIdentifier = messageTypeIdentifier
        attachments.clear()
        attachments.addAll(messageWithAttachments.attachments)
        notifyDataSetChanged()
    }

    inner class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding by viewBinding {
            ChatMessageImageBinding.bind(it.itemView)
        }

        internal fun bind(attachment: Attachment, position: Int) {
            // Time and status come from the message and not from the attachment, so every row of
            // one message shows the same values.
            setupInfoView(messageWithAttachments)
            setupImageView(attachment, position)
        }

        private fun setupImageView(attachment: Attachment, position: Int) {
            val imageView = binding.image
            // A non-empty url is loaded first; with an empty url the local file name is loaded
            // instead.
            imageView.load(if (attachment.url.isNotEmpty()) attachment.url else attachment.fullFilename)
            imageView.setOnClickListener {
                // Position indexes the message's current attachment list; nothing happens if no
                // message has been set yet.
                val currentAttachments = messageWithAttachments?.attachments
                if (currentAttachments != null) clickListener.showAttachment(currentAttachments, position)
            }
            // Only unsent messages get a long-press action dialog. For any other state the
            // listener is cleared, so a recycled view does not keep a previous message's handler.
            if (messageWithAttachments?.message?.state == MessageState.State.NOT_SEND) {
                imageView.setOnLongClickListener {
                    messageWithAttachments?.let {
                        clickListener.showActionDialog(it)
                    }

                    return@setOnLongClickListener true
                }
            } else {
                imageView.setOnLongClickListener(null)
            }
            imageView.setVisible()
        }

        private fun setupInfoView(messageWithAttachments: MessageWithAttachments?) {
            // With no message or no inner message, the time and status views are left as they
            // were.
            messageWithAttachments ?: return
            val message = messageWithAttachments.message ?: return
            val isOutcomingMessage =
                messageTypeIdentifier?.identifyMessageType(message) == MessageTypeIdentifier.MessageType.OUTCOMING
            binding.status.isVisible = isOutcomingMessage

            // Timestamps are stored in microseconds
            binding.timeText.text = if (message.timestamp == 0L) {
                // A zero timestamp shows no time.
                String.empty()
            } else {
                // Example: a timestamp of 90,000,000 microseconds becomes 90,000 milliseconds
                // before it is formatted as hours and minutes.
                Date(TimeUnit.MICROSECONDS.toMillis(message.timestamp)).format("HH:mm")
            }

            // Both resend views are hidden on every bind, and only the NOT_SEND branch can show
            // them again, so a recycled row drops an old resend button.
            binding.notSentStatus.setGone()
            binding.resend.setGone()
            // NOT_SEND shares the clock icon with SEND and also sets up the resend controls as a
            // side effect.
            val drawableRes = when (message.state) {
                MessageState.State.RECEIVE -> R.drawable.sent
                MessageState.State.DISPLAYED -> R.drawable.read
                MessageState.State.SEND -> R.drawable.access_time
                MessageState.State.NOT_SEND -> R.drawable.access_time.also {
                    setupResendView(
                        messageWithAttachments,
                        isOutcomingMessage
                    )
                }
            }

            // The loading indicator shows only while the message is being sent.
            binding.stateLoading.isVisible = message.state == MessageState.State.SEND

            binding.status
                .setImageDrawable(ContextCompat.getDrawable(binding.root.context, drawableRes))
        }

        private fun setupResendView(
            messageWithAttachments: MessageWithAttachments,
            isOutcomingMessage: Boolean
        ) {
            // Re-enables the view and stops any rotation left over from an earlier resend tap on
            // this recycled view.
            val resendView = binding.resend.apply {
                isEnabled = true
                clearAnimation()
            }
            // The caller only reaches this for NOT_SEND, so in practice visibility depends on
            // whether the message is outgoing; incoming messages keep both views hidden.
            binding.notSentStatus.isVisible =
                isOutcomingMessage && messageWithAttachments.message.state == MessageState.State.NOT_SEND
            resendView.isVisible =
                isOutcomingMessage && messageWithAttachments.message.state == MessageState.State.NOT_SEND
            resendView.setOnClickListener {
                // Disabling the view at once blocks a second tap from sending the attachment
                // again.
                it.isEnabled = false
                clickListener.resendAttachment(messageWithAttachments)
                it.setGone()
                it.startAnimation(
                    AnimationUtils.loadAnimation(
                        binding.root.context,
                        R.anim.resend_image_rotate
                    )
                )
                binding.notSentStatus.setGone()

            }
        }

    }

}
