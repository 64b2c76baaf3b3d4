/*
 * Notification topics, each paired with the string value it carries.
 */
package net.calmelor.feature.notifications_impl.presenter

enum class NotificationTopic(val value: String) {
    AGREEMENT("agreement"),
    NEWS("news"),
    PAYMENT("payment"),
    SHARE("share"),
    ZHKH("zhkh")
}
