/*
 * Takes no arguments, so implementations must find the flat, tariff and promotion ids themselves.
 */
package net.calmelor.feature.promotions_impl.domain.quick.cases

import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect
import net.calmelor.library.core_common.models.Result

interface CheckTechnicalCapabilitiesUseCase {

    suspend operator fun invoke(): Result<QuickConnect>
}
