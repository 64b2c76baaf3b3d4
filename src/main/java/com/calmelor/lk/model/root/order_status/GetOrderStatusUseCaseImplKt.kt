/*
 * Maps order status API responses to the Compose-backed domain models used by the status card.
 * Votes are turned into a snapshot state list so that the UI can observe changes to it.
 */
package com.calmelor.lk.model.root.order_status

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList

import com.calmelor.lk.model.root.data.OrderStateModel
import com.calmelor.lk.model.root.data.OrderStatusModel
import com.calmelor.lk.ui.root.screens.home.order_status.OrderStatusResponse
import com.calmelor.lk.ui.root.screens.home.order_status.VoteResponse
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

/**
 * Header value sent when the user forces a refresh.
 */
internal const val PULL_TO_REFRESH_HEADER_VALUE = "no-cache"

/**
 * A null response maps to null. A missing votes list becomes an empty mutable state list, so the
 * model always holds a list. The stage's current and all values are copied into OrderStateModel.
 */
internal fun OrderStatusResponse?.getModel() = if (this != null) {
    OrderStatusModel(
        id = id,
        type = type,
        status = status,
        title = title,
        text = text,
        icon = icon,
        deeplink = deepLink,
        votes = votes?.map { vote -> vote.getModel() }?.toMutableStateList()
            ?: mutableStateListOf(),
        incidentId = incidentId,
        state = OrderStateModel(
            current = stage.current,
            all = stage.all,
        )
    )
} else null

/**
 * Renames voteComment to comment and keeps the other fields unchanged.
 */
private fun VoteResponse.getModel() = VoteModel(
    id = id,
    state = state,
    comment = voteComment
)
