/*
 * Gathers the order status use cases behind one injectable class. Each method forwards its
 * arguments unchanged to one use case and returns that result as is, with no caching or shared
 * state.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.model.root.data.OrderStatusModel
import com.calmelor.lk.ui.root.screens.home.order_status.ReviewVoteResponse
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

import javax.inject.Inject

import net.calmelor.library.core_common.models.Result

class OrderStatusRepository @Inject constructor(
    private val getOrderStateUseCase: GetOrderStatusUseCase,
    private val sendReviewOrderUseCase: SendReviewOrderUseCase,
    private val closeOrderStatusUseCase: CloseOrderStatusUseCase,
) {

    /**
     * Returns null when the feature is disabled or the request fails.
     */
    suspend fun getOrderState(withRefreshScreen: Boolean): OrderStatusModel? {
        return getOrderStateUseCase(withRefreshScreen)
    }

    /**
     * Forwards the review unchanged, including a null incident id or vote.
     */
    suspend fun sendReviewOrder(
        incidentId: Int?,
        rating: Float,
        comment: String?,
        voteModel: VoteModel?
    ): Result<ReviewVoteResponse> {
        return sendReviewOrderUseCase(incidentId, rating, comment, voteModel)
    }

    suspend fun closeOrderStatus(id: Int?): Result<Unit> {
        return closeOrderStatusUseCase(id)
    }

}
