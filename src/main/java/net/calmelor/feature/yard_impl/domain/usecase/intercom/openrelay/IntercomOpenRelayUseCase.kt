/*
 * Contract for opening an intercom relay by id and reporting the outcome.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay

import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.library.core_common.models.Result

interface IntercomOpenRelayUseCase {
    /**
     * Omitting from means APP; implementations inherit this default.
     */
    suspend operator fun invoke(relayId: String, from: IntercomOpenFrom = IntercomOpenFrom.APP): Result<IntercomOpeningResult>
}
