package net.calmelor.feature.chat_impl.presentation

import kotlinx.coroutines.flow.FlowCollector

import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments

/**
 * Коллектор для проброса [emit], **но! с условием:**
 *
 * 1. Исходное значение: List<MessageWithAttachments>
 *
 * 2. Если List<MessageWithAttachments> пустой (нет элементов), то в [emit] не будет проброшено список
 */
class FilteredMessagesCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T must be a List here; any other value throws ClassCastException. Empty lists are
        // dropped without reaching the wrapped collector.
        value as List<MessageWithAttachments>
        if (value.isEmpty()) {
            /* no-op */
        } else collector.emit(value)
    }
}
