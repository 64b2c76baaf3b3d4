/*
 * Maps each notification channel kind to the string id Android registers it under; changing an id
 * creates a separate channel instead of renaming the existing one.
 */
package net.calmelor.library.core_common.notifications

enum class ChannelId(val id: String) {
    CHAT("android_chat_notification"),
    INTERCOM_QUICK_ACCSESS("android_intercom_notification"),
    ZHKH("android_zhkh_notification"),
    PARKING("android_parking_notification"),
    GENERAL("android_general_notification"),
    GENERAL_OLD("112"),
    TV("android_tv_notification"),
    DOORBELL("android_dorbell_notification")
}
