package net.calmelor.feature.parking_impl.ui.tabs.monitoring

/**
 * States a monitored car goes through, from awaiting registration to disabled.
 */
enum class StatusMonitoring {
    AWAITING_REGISTRATION, //Ожидание регистрации авто
    MONITORING, //Регистрация авто прошла в мониторинге
    REREGISTRATION, //Повторная регистрация
    LOST, //Авто потеряно
    DISABLED    // Мониторинг отключен
}
