/*
 * Declares a suspending, invokable check that takes a building id and returns a Result wrapping
 * AvailableConnection.
 */
package net.calmelor.feature.promotions_api

import net.calmelor.feature.promotions_api.data.AvailableConnection
import net.calmelor.library.core_common.models.Result

interface CheckAvailableConnectionUseCase {
    suspend operator fun invoke(buildingId: String): Result<AvailableConnection>
}
