package net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces

/**
 * Интерфейс, определяющий метод отправки сообщения
 */
interface MessageSender {
    /**
     * Отправляет сообщение через веб сокет
     * @param data данные
     */
    fun <T> sendMessage(data: T?)
}
