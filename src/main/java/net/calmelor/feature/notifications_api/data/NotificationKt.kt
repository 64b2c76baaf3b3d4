/*
 * Preference keys and default counts for notifications under this package, with VIDEO_DVOR as its
 * video-yard key.
 */
@file:JvmName("NotificationKt")

package net.calmelor.feature.notifications_api.data

const val PREF_NAME = "COUNT_NOTIFICATIONS_REPOSITORY"
const val PREF_KEY_MENU_SERVICE_VISITED = "PREF_IS_VISITED_"
const val PREF_KEY_IS_VISITED_KEYS = "KEYS"
const val PREF_KEY_IS_VISITED_VIDEO_YARD_SERVICE = "VIDEO_DVOR"
const val NOTIFICATION_CHAT_FOR_NOTABONENT_DEFAULT_COUNT = 0
const val NOTIFICATION_CHAT_FOR_NOTABONENT_COUNT = 1
const val DOMOFONS_NOTIFICATIONS_DEFAULT_COUNT = 0
