/*
 * Suspending check by numeric building id and flat number string, yielding a Result with a
 * nullable AvailableConnection.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.library.core_common.models.Result

interface CheckAddressUseCase {
    suspend operator fun invoke(
        buildingId: Int,
        flatNum: String
    ): Result<AvailableConnection?>
}
