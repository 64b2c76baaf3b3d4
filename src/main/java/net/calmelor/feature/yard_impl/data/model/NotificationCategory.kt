/*
 * PushProblem.NotificationsDisabled uses one of these to tell which notification category is off.
 */
package net.calmelor.feature.yard_impl.data.model

enum class NotificationCategory {
    COMMON,
    VOIP_GROUP,
    VOIP_CHANNEL,
}
