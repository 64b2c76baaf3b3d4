package net.calmelor.feature.chat_impl.presentation

/**
 * Логика для загрузки истории чата.
 *
 * @param model модель
 */
class LoadHistoryAction(private val model: ChatViewModel) {
    suspend operator fun invoke() {
        // Exceptions thrown by loadHistory propagate to the caller of invoke.
        model.chatClient.loadHistory()
    }
}
