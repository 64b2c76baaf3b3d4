/*
 * Pairs two mutable notification lists, marked and deleted, each starting as its own new empty
 * list.
 */
package net.calmelor.feature.notifications_impl.presenter.models

import net.calmelor.feature.notifications_api.data.Notification

data class CashedActions(
    val marked: MutableList<Notification> = ArrayList(),
    val deleted: MutableList<Notification> = ArrayList()
)
