/*
 * Holds one push notification's id, tag, optional category, title and body text.
 */
package com.calmelor.lk.notifications

internal class NotificationContent(
    val id: Int,
    val tag: String,
    val tagCategory: String?,
    val title: String,
    val text: String,
)
