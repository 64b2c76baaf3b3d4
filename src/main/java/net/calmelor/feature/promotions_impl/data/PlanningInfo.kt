/*
 * Planning text with two nullable notices; its items sit in a SnapshotStateList, so Compose
 * observes their changes.
 */
package net.calmelor.feature.promotions_impl.data

import androidx.compose.runtime.snapshots.SnapshotStateList

data class PlanningInfo(
    val message: String,
    val requestTimeMessage: String?,
    val cancelationNotice: String?,
    val planningInfoItems: SnapshotStateList<PlanningInfoItem>,
)
