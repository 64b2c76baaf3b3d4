/*
 * Notification delivery channels, each paired with its lowercase string value.
 */
package net.calmelor.feature.notifications_impl.presenter

enum class NotificationChannel(val value: String) {
    PUSH("push"),
    SMS("sms"),
    EMAIL("email")
}
