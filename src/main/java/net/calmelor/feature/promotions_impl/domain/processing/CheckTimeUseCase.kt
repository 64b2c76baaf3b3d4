/*
 * Suspending check taking the same building and flat inputs as the address check, also returning a
 * nullable AvailableConnection.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.library.core_common.models.Result

interface CheckTimeUseCase {
    suspend operator fun invoke(
        buildingId: Int,
        flatNumber: String
    ): Result<AvailableConnection?>
}
