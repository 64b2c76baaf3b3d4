/*
 * Parameterless suspending check that returns a Result holding a possibly null
 * AvailableConnection.
 */
package net.calmelor.feature.promotions_impl.domain.processing

import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.library.core_common.models.Result

interface CheckUserUseCase {
    suspend operator fun invoke() : Result<AvailableConnection?>
}
