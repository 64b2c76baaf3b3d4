/*
 * Groups the string key, parameter name and action values used to pass a notification menu choice
 * back as a result.
 */
package net.calmelor.feature.notifications_impl.presenter.menu

object NotificationMenuConstants {
    const val NOTIFICATION_RESULT_KEY = "methodNotification"
    const val RESULT_PARAM_ACTION = "notificationAction"

    const val RESULT_ACTION_READ_ALL_NOTIFICATIONS = "methodReadAllNotifications"
    const val RESULT_ACTION_DELETE_ALL_NOTIFICATIONS = "methodDeleteAllNotifications"
}
