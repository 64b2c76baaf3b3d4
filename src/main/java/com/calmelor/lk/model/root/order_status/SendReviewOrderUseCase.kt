/*
 * Contract for sending an order review with a rating, an optional comment and an optional vote.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.ui.root.screens.home.order_status.ReviewVoteResponse
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

import net.calmelor.library.core_common.models.Result

interface SendReviewOrderUseCase {
    suspend operator fun invoke(
        incidentId: Int?,
        rating: Float,
        comment: String?,
        voteModel: VoteModel?
    ): Result<ReviewVoteResponse>
}
