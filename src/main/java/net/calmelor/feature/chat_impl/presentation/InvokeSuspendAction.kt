package net.calmelor.feature.chat_impl.presentation

/**
 * Логика для выполнения [suspend] метода
 *
 * @param unit метод для выполнения
 */
class InvokeSuspendAction(private val unit: suspend () -> Unit) {
    suspend operator fun invoke() {
        // Exceptions thrown by unit propagate to the caller of invoke.
        unit.invoke()
    }
}
