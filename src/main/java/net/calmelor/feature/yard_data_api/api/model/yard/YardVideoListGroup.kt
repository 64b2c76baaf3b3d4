package net.calmelor.feature.yard_data_api.api.model.yard

/**
 * Типы групп камер для грида YARD
 */
enum class YardVideoListGroup(val key: String) {
    // ОБЩИЙ СПИСОК
    DEFAULT("selfGroup"),
    // ЛИЦЕВЫЕ И ДОМОФОНЫ
    INTERCOM("selfIntercomsGroup"),
    // ДОМАШНИЕ
    HOME_CAMERAS("homeCamerasGroup")
}
