/*
 * Maps each notification group kind to the string id its channel group is registered under;
 * changing an id registers a new group.
 */
package net.calmelor.library.core_common.notifications

enum class GroupId(val id: String) {
    NAVIGATION_BAR("android_navbar_group_notification"),
    FEEDBACK("android_feedback_group_notification"),
    GENERAL("android_general_group_notification"),
    PARKING("android_parking_group_notification"),
    TV("android_tv_group_notification"),
    DOORBELL("android_dorbell_group_notification")
}
