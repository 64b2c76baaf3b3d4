/*
 * Suspending check over building, flat, tariff and action ids plus the isKtv flag, yielding a
 * Result that carries a nullable AvailableConnection.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.library.core_common.models.Result

interface CheckTariffUseCase {
    suspend operator fun invoke(
        buildingId: Int,
        flatNumber: String,
        tariffId: Int,
        actionId: Int,
        isKtv: Boolean
    ): Result<AvailableConnection?>
}
