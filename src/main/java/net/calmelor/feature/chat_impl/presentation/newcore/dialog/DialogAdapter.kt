/*
 * Turns message data into chat rows for a RecyclerView and hands them to ListAdapter, which diffs
 * each new list on its own using DiffUtilCallback. Incoming batches of MessageWithAttachments are
 * converted by ChatDialogSectionItem.toChatDialogSectionItems, and any existing answer-buttons
 * item is appended after them. The current list lives in the messages field, and the current qid
 * is passed to the actions row when it binds. updateActions and setNotAvailableHistory first
 * rebuild that list themselves and then call updateMessages with no argument, which submits it
 * unchanged. Binding sends render events for message rows and loading rows back to
 * messageRenderListener.
 */
package net.calmelor.feature.chat_impl.presentation.newcore.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.calmelor.android.feature.chat_impl.R
import net.calmelor.android.feature.chat_impl.databinding.LoadingViewBinding
import net.calmelor.android.feature.chat_impl.databinding.MessageDateBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.chat_impl.data.dto.Answer
import net.calmelor.feature.chat_impl.data.dto.Attachment
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments
import net.calmelor.feature.chat_impl.domain.chat.identifiers.MessageTypeIdentifier
import net.calmelor.feature.chat_impl.presentation.WidgetButtonUI
import net.calmelor.feature.chat_impl.presentation.WidgetUI
import net.calmelor.feature.chat_impl.presentation.holders.ChatDialogItemType
import net.calmelor.feature.chat_impl.presentation.holders.ChatDialogSectionItem
import net.calmelor.feature.chat_impl.presentation.holders.actions.ActionsViewHolder
import net.calmelor.feature.chat_impl.presentation.holders.core.BaseMessageRootViewHolder
import net.calmelor.feature.chat_impl.presentation.holders.core.MessageRootViewHolder
import net.calmelor.feature.chat_impl.presentation.holders.date.DateViewHolder
import net.calmelor.feature.chat_impl.presentation.holders.incoming.IncomingMessageViewHolder
import net.calmelor.feature.chat_impl.presentation.holders.loading.LoadingViewHolder
import net.calmelor.feature.chat_impl.presentation.holders.outcoming.OutcomingMessageViewHolder
import net.calmelor.feature.chat_impl.presentation.newcore.buttons.BaseQuestionAdapter
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

/**
 * Адаптер списка сообщений диалога.
 */
class DialogAdapter(
    private val messageRenderListener: MessageRenderListener,
    private val attachmentClickListener: AttachmentClickListener,
    private val messageClickListener: MessageClickListener,
    private val answerClickListener: BaseQuestionAdapter.AnswerClickListener,
    private val deepLinkNavigateListener: DeepLinkNavigateListener,
    private val resourceProvider: ResourceProvider.Extension,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager
) : ListAdapter<ChatDialogSectionItem, BaseMessageRootViewHolder>(DiffUtilCallback()) {

    /**
     * Służba odpowiedzialna za identyfikację typów wiadomości.
     */
    var messageTypeIdentifier: MessageTypeIdentifier? = null

    /**
     * Read only when the actions row binds, so rows bound after updateActions get the new value.
     * Until updateActions is first called it is 0L, and updateActions may also set it to null.
     */
    private var qid: Long? = 0L

    @Volatile
    private var messages: List<ChatDialogSectionItem> = mutableListOf()

    /**
     * Aktualizuje widok w adapterze.
     * @param messages lista wiadomości, które należy odświeżyć w adapterze.
     */
    internal fun updateMessages(messages: List<MessageWithAttachments>? = null) {
        // With null the temporary list stays empty, so the check below keeps the cached list and
        // only resubmits it. updateActions and setNotAvailableHistory rely on this after they
        // replace messages themselves.
        val tmpMessages = if (messages == null) mutableListOf()
        else {
            // Without this step a new batch of messages would drop the answer buttons. Actions
            // items from the old list are carried over and added after the converted rows, so they
            // stay at the bottom.
            val actionItem = this.messages.filterIsInstance<ChatDialogSectionItem.Actions>()
            val adapterItems = ChatDialogSectionItem.toChatDialogSectionItems(
                messages,
                messageTypeIdentifier,
                resourceProvider
            ).toMutableList()
            adapterItems.addAll(actionItem)
            adapterItems
        }
        // Conversion output replaces the cache only when it is non-empty and differs from it. If
        // messages is [Date, Msg1] and the conversion returns nothing with no actions to carry,
        // tmpMessages is empty and the old two rows stay on screen.
        if (this.messages != tmpMessages && tmpMessages.isNotEmpty()) {
            this.messages = tmpMessages
        }
        // Submitting the same list reference again does nothing in ListAdapter, so a real change
        // shows only when one of the assignments above made a new list.
        submitList(this.messages)
    }

    /**
     * Aktualizuje widok w adapterze.
     * @param qid identyfikator.
     * @param answers lista odpowiedzi do wybrania.
     */
    internal fun updateActions(qid: Long?, answers: List<Answer>) {
        this.qid = qid
        // Every earlier Actions item is removed before one new item is appended. This keeps at
        // most one actions row, always placed last.
        val adapterItems = messages.filter { it !is ChatDialogSectionItem.Actions }.toMutableList()
        adapterItems.add(ChatDialogSectionItem.Actions(answers))
        messages = adapterItems
        // Resubmits the rebuilt list through the null path; qid was set first so the new row binds
        // with it.
        updateMessages()
    }

    /**
     * Each item subclass maps to the num of its ChatDialogItemType, and onCreateViewHolder
     * reverses that mapping. Any other item gets the unknown type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ChatDialogSectionItem.Date -> ChatDialogItemType.DATE_TYPE_VIEW.num
            is ChatDialogSectionItem.IncomingMessage -> ChatDialogItemType.INCOMING_TYPE_VIEW.num
            is ChatDialogSectionItem.OutcomingMessage -> ChatDialogItemType.OUTCOMING_TYPE_VIEW.num
            is ChatDialogSectionItem.Actions -> ChatDialogItemType.ACTIONS_TYPE_VIEW.num
            is ChatDialogSectionItem.Loading -> ChatDialogItemType.LOADING.num
            else -> ChatDialogItemType.UNKNOWN_TYPE_VIEW.num
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageRootViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only four view types get their own holder. Every other value, including the date and
        // unknown types, falls through to DateViewHolder.
        return when {
            viewType == ChatDialogItemType.OUTCOMING_TYPE_VIEW.num -> OutcomingMessageViewHolder(
                layoutInflater.inflate(
                    R.layout.chat_message_outcoming_root,
                    parent,
                    false
                ),
                attachmentClickListener,
                messageClickListener,
                deepLinkNavigateListener
            )
            viewType == ChatDialogItemType.INCOMING_TYPE_VIEW.num -> IncomingMessageViewHolder(
                layoutInflater.inflate(
                    R.layout.chat_message_incoming_root,
                    parent,
                    false
                ),
                attachmentClickListener,
                messageClickListener,
                deepLinkNavigateListener
            )
            viewType == ChatDialogItemType.ACTIONS_TYPE_VIEW.num -> ActionsViewHolder(
                layoutInflater.inflate(
                    R.layout.actions,
                    parent,
                    false
                ),
                answerClickListener
            )
            // Loading and date rows are inflated through view binding, while the other rows
            // inflate layout resources directly.
            viewType == ChatDialogItemType.LOADING.num -> {
                LoadingViewHolder(
                    LoadingViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                DateViewHolder(
                    MessageDateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * A holder binds only when the item has the matching type as well. If the types don't match,
     * the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: BaseMessageRootViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is MessageRootViewHolder -> {
                if (item is ChatDialogSectionItem.MessageItem) {
                    // The listener gets the position and the current itemCount before the holder
                    // binds. For example, position 0 of 30 is reported as (message, 0, 30).
                    messageRenderListener.onRenderMessage(
                        item.messageWithAttachments.message,
                        position,
                        itemCount
                    )
                    holder.bind(item.messageWithAttachments, remoteSettingsConfigManager)
                }
            }
            is ActionsViewHolder -> {
                // The qid used here is the value at bind time, not the one from when the item was
                // made.
                if (item is ChatDialogSectionItem.Actions) holder.bind(
                    qid,
                    item.list
                )
            }
            is DateViewHolder -> {
                if (item is ChatDialogSectionItem.Date) holder.bind(item.date)
            }
            is LoadingViewHolder -> {
                // Loading rows have nothing to bind and only report their position, with the
                // message left null.
                messageRenderListener.onRenderMessage(position = position, itemCount = itemCount)
            }
        }
    }

    /**
     * Callback событий
     */
    interface MessageRenderListener {

        /**
         * Message render
         * @param message [Message]
         */
        fun onRenderMessage(
            message: Message? = null,
            position: Int,
            itemCount: Int
        )
    }

    /**
     * Callback событий
     */
    interface AttachmentClickListener {

        /**
         * Вызов при клике "заново отправить вложения и вообще все сообщение"
         * @param message сообщение-родитель
         */
        fun resendAttachment(message: MessageWithAttachments)

        /**
         * Вызов при клике "показать список возможнных действий над сообщением"
         * @param message сообщение-родитель
         */
        fun showActionDialog(message: MessageWithAttachments)

        /**
         * Вызов при клике "показать вложения"
         * @param attachments список вложений
         * @param startPositionForShow позиция в списке вложений, с которой начинается показ
         */
        fun showAttachment(
            attachments: List<Attachment>,
            startPositionForShow: Int
        )
    }

    /**
     * Callback событий
     */
    fun interface MessageClickListener {

        /**
         * При клике на сообщение
         * @param message сообщение-родитель
         */
        fun onClick(message: MessageWithAttachments)
    }

    /**
     * Decides how ListAdapter matches old and new rows. Actions rows match by equal answer lists,
     * dates by equal dates, and messages by message id. A Loading row never matches, so it is
     * always removed and inserted again, bound again, and reported to the render listener again.
     */
    private class DiffUtilCallback :
        DiffUtil.ItemCallback<ChatDialogSectionItem>() {
        /**
         * A row of a different subclass never matches. The safe cast gives null, or the instance
         * check fails.
         */
        override fun areItemsTheSame(
            oldItem: ChatDialogSectionItem,
            newItem: ChatDialogSectionItem
        ) = when (newItem) {
            is ChatDialogSectionItem.Actions -> (oldItem as? ChatDialogSectionItem.Actions)?.list == newItem.list
            is ChatDialogSectionItem.Date -> (oldItem as? ChatDialogSectionItem.Date)?.date == newItem.date
            is ChatDialogSectionItem.MessageItem -> oldItem is ChatDialogSectionItem.MessageItem && newItem.messageWithAttachments.message.id == oldItem.messageWithAttachments.message.id
            is ChatDialogSectionItem.Loading -> false
        }

        /**
         * For Actions and Date rows this repeats the identity check, so a matched row of those
         * kinds never needs rebinding. A matched message row rebinds whenever its
         * MessageWithAttachments is not equal to the old one, for example when its attachments
         * change while its id stays the same.
         */
        override fun areContentsTheSame(
            oldItem: ChatDialogSectionItem,
            newItem: ChatDialogSectionItem
        ) = when (newItem) {
            is ChatDialogSectionItem.Actions -> (oldItem as? ChatDialogSectionItem.Actions)?.list == newItem.list
            is ChatDialogSectionItem.Date -> (oldItem as? ChatDialogSectionItem.Date)?.date == newItem.date
            is ChatDialogSectionItem.MessageItem -> newItem.messageWithAttachments == (oldItem as? ChatDialogSectionItem.MessageItem)?.messageWithAttachments
            is ChatDialogSectionItem.Loading -> false
        }
    }

    /**
     * Removes every Loading row and resubmits. If nothing is left, the empty list is still
     * submitted, because the null path only keeps the cache and never swaps it for an empty one.
     */
    internal fun setNotAvailableHistory() {
        val filteredList = messages.filter { it !is ChatDialogSectionItem.Loading }.toMutableList()
        messages = filteredList
        updateMessages()
    }

    /**
     * Колбек для отслеживания показа виджета и кликов по его кнопкам.
     */
    interface WidgetEventAction {

        /**
         * Вызывается при отображении виджета.
         * @param widget отображаемый виджет.
         */
        fun trackOnWidgetShow(widget: WidgetUI.Active)

        /**
         * Обработчик клика по кнопке в виджете.
         */
        val trackOnClick: (widget: WidgetButtonUI) -> Unit
    }

    /**
     * Call back для перехода на deep link в чате
     */
    fun interface DeepLinkNavigateListener {

        /**
         * Переход по ссылке
         */
        fun navigate(link: String)
    }
}
