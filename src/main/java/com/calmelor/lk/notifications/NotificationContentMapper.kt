/*
 * Turns a push payload's string map into a NotificationContent and fills any missing entry with a
 * default. The tag falls back to a fixed label and the id to zero. The title and text fall back to
 * string resources. The category has no fallback.
 */
package com.calmelor.lk.notifications

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider

internal class NotificationContentMapper(
    private val resourceProvider: ResourceProvider.Extension,
) {
    internal fun map(data: Map<String, String>): NotificationContent {
        val tag = data[DATA_PUSH_NOTIFICATION_TAG_KEY] ?: "Notifications"
        // The category stays null when the key is absent, so it can later be passed to the
        // nullable tagCategory overload.
        val tagCategory = data[DATA_PUSH_NOTIFICATION_CATEGORY_KEY]

        // For example, "12" gives 12 and a missing key gives 0. A value that is present but not
        // numeric makes toInt throw NumberFormatException.
        val id: Int =
            when (val optionalId = data[DATA_PUSH_NOTIFICATION_ID_KEY]) {
                null -> NOTIFICATION_DEFAULT_ID
                else -> optionalId.toInt()
            }

        val title = data[DATA_PUSH_NOTIFICATION_TITLE_KEY] ?: resourceProvider.string(R.string.push_message_default_title)
        val content = data[DATA_PUSH_NOTIFICATION_TEXT_KEY] ?: resourceProvider.string(R.string.push_message_default_body)

        return NotificationContent(
            id = id,
            tag = tag,
            tagCategory = tagCategory,
            title = title,
            text = content,
        )
    }

    /**
     * Payload keys read by map, plus the id used when none is sent.
     */
    companion object {
        const val DATA_PUSH_NOTIFICATION_TITLE_KEY: String = "title"
        const val DATA_PUSH_NOTIFICATION_ID_KEY: String = "notificationId"
        const val DATA_PUSH_NOTIFICATION_TAG_KEY: String = "tag"
        const val DATA_PUSH_NOTIFICATION_TEXT_KEY: String = "text"

        const val DATA_PUSH_NOTIFICATION_CATEGORY_KEY: String = "tagCategory"

        const val NOTIFICATION_DEFAULT_ID: Int = 0
    }
}
