package net.calmelor.feature.chat_impl.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments

/**
 * [Flow], в котором коллектор не получит в [emit]
 * значение List<MessageWithAttachments>, если:
 *
 * 1. Исходное значение: List<MessageWithAttachments>
 *
 * 2. Если List<MessageWithAttachments> пустой (нет элементов), то в [emit] не будет проброшено список
 */
class FilteredMessagesFlow(
    private val flow: Flow<List<MessageWithAttachments>>
) : Flow<List<MessageWithAttachments>> {
    /**
     * Every upstream list goes through FilteredMessagesCollector, so empty lists never reach the
     * collector; non-empty lists pass unchanged and in order.
     */
    override suspend fun collect(collector: FlowCollector<List<MessageWithAttachments>>) {
        flow.collect(FilteredMessagesCollector(collector))
    }
}
