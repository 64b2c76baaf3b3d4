/*
 * Fetches the list of onboarding screens from the repository in a suspend call.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject
import net.calmelor.feature.promotions_impl.data.OnBoardingScreen
import net.calmelor.feature.promotions_impl.data.repository.processing.ProcessingConnectionRepository
import net.calmelor.feature.promotions_impl.domain.processing.GetOnBoardingListUseCase
import net.calmelor.library.core_common.models.Result

class GetOnBoardingListUseCaseImpl @Inject constructor(
    private val repository: ProcessingConnectionRepository,
) : GetOnBoardingListUseCase {

    override suspend operator fun invoke(): Result<List<OnBoardingScreen>> {
        // The Result, success or failure, is returned unchanged, with no filtering, ordering or
        // caching here.
        return repository.onBoardingList()
    }
}
