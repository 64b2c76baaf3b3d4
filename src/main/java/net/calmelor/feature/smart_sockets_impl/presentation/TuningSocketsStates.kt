package net.calmelor.feature.smart_sockets_impl.presentation

/** Все состояния, в которых может находиться подключение нового сокета */
internal enum class TuningSocketsStates {
    /** Изначальное состояние */
    START,
    /** Показ инструкции по подключению сокета */
    MANUAL_INSTRUCTIONS,
    /** Состояние подключения сокета */
    CONNECTION,
    /** Завершение ручной настройки */
    MANUAL_FINISH,
    /** Отправка запроса к сокету */
    API_REQUEST,
    /** Успешное выполнение API запроса */
    API_OK,
    /** Ошибка при выполнении API запроса */
    API_ERROR,
    /** Сокет успешно найден */
    SOCKET_FOUND,
    /** Сокет не найден */
    SOCKET_NOT_FOUND,
    /** Приложение подключено к сокету */
    CONNECTED_TO_SOCKET,
    /** Ожидание переактивации Wi-Fi */
    WAIT_WIFI,
    /** Работа всех состояний закончена */
    FINISHED
}
