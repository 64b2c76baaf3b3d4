/*
 * Suspending call returning a Result whose list of OnBoardingScreen entries may itself be null,
 * not just empty.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_impl.data.OnBoardingScreen
import net.calmelor.library.core_common.models.Result

interface GetOnBoardingListUseCase {
    suspend operator fun invoke(): Result<List<OnBoardingScreen>?>
}
