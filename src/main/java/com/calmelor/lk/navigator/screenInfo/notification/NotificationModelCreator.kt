/*
 * Supplies a NotificationModel. By default, the tag-category overload ignores its argument and
 * returns the property.
 */
package com.calmelor.lk.navigator.screenInfo.notification

import net.calmelor.library.core_common.notifications.NotificationModel

interface NotificationModelCreator {
    val notificationModel: NotificationModel
    fun notificationModel(tagCategory: String?): NotificationModel = notificationModel
}
