/*
 * Holds one order status. Its votes list is Compose snapshot state, so changes to its contents can
 * be observed even though the other fields are read-only.
 */
package com.calmelor.lk.model.root.data

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

data class OrderStatusModel(
    val id: Int,
    val type: String?,
    val status: String?,
    val title: String,
    val text: String?,
    val icon: String?,
    val deeplink: String?,
    val votes: SnapshotStateList<VoteModel>,
    val incidentId: Int?,
    val state: OrderStateModel,
)
