/*
 * Describes one kind of notification: its channel, the old channel it replaces, its group, its
 * icon, and optional sound, vibration and custom layout.
 */
package net.calmelor.library.core_common.notifications

import android.content.Context
import android.widget.RemoteViews

class NotificationModel(
    val title: String,
    val oldChannelId: String,
    val newChannelId: String,
    val channelTitle: String,
    val groupId: String,
    val groupTitle: String,
    val smallIcon: Int?,
    private val viewId: Int? = null,
    val soundPath: String? = null,
    val vibrationPattern: LongArray? = null,
)
{
    /**
     * Inflates the layout viewId from the app's own package, or returns null when no viewId was
     * given.
     */
    fun getView(
        context: Context
    ): RemoteViews? {
        if (viewId != null) {
            return RemoteViews(context.packageName, viewId)
        }
        return null
    }
}
