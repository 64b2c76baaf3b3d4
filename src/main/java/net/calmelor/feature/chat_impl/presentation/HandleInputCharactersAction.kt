package net.calmelor.feature.chat_impl.presentation

/**
 * Логика для обработки введенных символов
 *
 * @param model модель
 * @param value данные для обработки
 */
class HandleInputCharactersAction(
    private val model: ChatViewModel,
    private val value: CharSequence
) {
    suspend operator fun invoke() {
        // Does nothing when hintClient is null; its exceptions reach the caller.
        model.hintClient?.handleInputMessage(value)
    }
}
