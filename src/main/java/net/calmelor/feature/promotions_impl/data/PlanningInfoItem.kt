/*
 * One planning row with a title, an optional subtitle and an icon URL.
 */
package net.calmelor.feature.promotions_impl.data

data class PlanningInfoItem(
    val title: String,
    val subtitle: String?,
    val iconUrl: String
)
