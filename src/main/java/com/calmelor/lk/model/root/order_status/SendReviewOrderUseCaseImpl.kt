/*
 * Sends an order review to the public API. A null incident id fails at once without a request.
 * Otherwise the comment, rating and chosen vote pattern are packed into a VoteBody, and any error
 * thrown by the call becomes a Failure that carries its message.
 */
package com.calmelor.lk.model.root.order_status

import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.ui.root.screens.home.order_status.ReviewVoteResponse
import com.calmelor.lk.ui.root.screens.home.order_status.VoteBody
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.VoteModel

import javax.inject.Inject

import net.calmelor.library.core_common.models.Result

class SendReviewOrderUseCaseImpl @Inject constructor(
    private val publicApiService: PublicApiService
) : SendReviewOrderUseCase {

    override suspend fun invoke(
        incidentId: Int?,
        rating: Float,
        comment: String?,
        voteModel: VoteModel?
    ): Result<ReviewVoteResponse> {
        return if (incidentId === null) {
            Result.Failure()
        } else {
            // An empty comment is sent as null
            val text = comment?.ifEmpty { null }
            try {
                // The rating is truncated, not rounded, so 4.9 becomes state 4. A null voteModel
                // leaves commentPatternId null.
                val body = VoteBody(
                    comment = text,
                    state = rating.toInt(),
                    commentPatternId = voteModel?.id
                )
                val response = publicApiService.sendReviewOrder(incidentId, body)
                Result.Success(response)
            } catch (t: Throwable) {
                Result.Failure(t.message)
            }
        }
    }
}
