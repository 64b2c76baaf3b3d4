/*
 * Holds total, chat, appeals and services badge counters plus unrated incidents data.
 */
package net.calmelor.feature.notifications_impl.data

data class BadgesResponse(
    val totalCnt: Int,
    val chatCnt: Int,
    val appealsCnt: Int,
    val servicesCnt: Int,
    val unratedIncidents: UnratedIncidents
)
