package net.calmelor.feature.chat_impl.domain.chat.listeners

/**
 * ConnectionHandler maps each callback here to a ConnectionState value.
 */
interface ConnectionListener {
    /**
     * Подключение установленно
     */
    fun onConnected()

    /**
     * Включен режим "Технических работ" и Слушатель принял информацию об этом
     */
    fun onTechnicalProblem()

    /**
     * При соединении произошла ошибка
     */
    fun onError(error: Exception)

    /**
     * Соединение потеряно
     */
    fun onNoConnection()
}
