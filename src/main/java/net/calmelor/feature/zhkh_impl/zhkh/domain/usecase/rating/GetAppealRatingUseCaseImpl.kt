/*
 * Exposes an appeal's rating by returning the repository's Flow directly.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepository

internal class GetAppealRatingUseCaseImpl @Inject constructor(
    private val ratingIncidentRepository: RatingIncidentRepository
): GetAppealRatingUseCase {

    /**
     * Not suspend, so it only builds and returns the Flow; null ratings reach collectors as is.
     */
    override operator fun invoke(idAppeal: Long): Flow<Int?> =
        ratingIncidentRepository.getAppealRating(idAppeal)

}
