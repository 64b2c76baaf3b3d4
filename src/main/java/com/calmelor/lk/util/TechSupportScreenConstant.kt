package com.calmelor.lk.util

/**
 * Константы экрана техподдержки.
 */
object TechSupportScreenConstant {

    /**
     * Ключ количества уведомлений в Bundle.
     */
    @JvmStatic
    val BUNDLE_KEY_NOTIFICATION_COUNT = "notificationCount"

}
