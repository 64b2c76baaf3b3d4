/*
 * Holds per-category notification counters together with a nested unrated-incidents summary.
 */
package net.calmelor.feature.notifications_impl.data

data class NotificationsCountData (
    val totalCnt: Int,
    val chatCnt: Int,
    val appealsCnt: Int,
    val servicesCnt: Int,
    val unratedIncidents: UnratedIncidents
)
