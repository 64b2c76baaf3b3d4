/*
 * Submits an appeal rating after checking that low ratings carry a comment; requests failing that
 * check never reach the repository and get a localized error message instead.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating

import javax.inject.Inject

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepository
import net.calmelor.library.core_common.models.Result

internal class SetAppealRatingUseCaseImpl @Inject constructor(
    private val ratingIncidentRepository: RatingIncidentRepository,
    private val resourceProvider: ResourceProvider.Extension
) : SetAppealRatingUseCase {

    /**
     * Example: state 3 with an empty comment fails; state 4 with an empty comment, or state 2 with
     * a non-empty comment, goes to voteIncident.
     */
    override suspend fun invoke(incidentRequest: IncidentRequest) : Result<String> {
        // Ratings at or below neutral must come with a comment
        if(incidentRequest.state <= NEUTRAL_RATING && incidentRequest.comment.isEmpty()){
            return Result.Failure(resourceProvider.string(R.string.appeal_empty_comment))
        }
        return ratingIncidentRepository.voteIncident(incidentRequest)
    }

    companion object {
        private const val NEUTRAL_RATING = 3
    }
}
