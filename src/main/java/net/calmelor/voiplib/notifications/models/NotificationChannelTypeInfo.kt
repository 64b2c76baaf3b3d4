/*
 * Describes one notification channel: string resource ids for its id, name and description, plus a
 * NotificationManager importance level.
 */
package net.calmelor.voiplib.notifications.models

internal class NotificationChannelTypeInfo(
    val id: Int,
    val name: Int,
    val description: Int,
    val importance: Int
)
