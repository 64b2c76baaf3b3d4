/*
 * Opens an intercom relay by passing the relay id and source to the yard intercom repository.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.library.core_common.models.Result

class IntercomOpenRelayUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : IntercomOpenRelayUseCase {

    /**
     * No default is declared here; callers still get APP from the interface, and the repository's
     * Result is returned unchanged.
     */
    override suspend fun invoke(relayId: String, from: IntercomOpenFrom): Result<IntercomOpeningResult> {
        return yardDataFeatureApi.yardIntercomRepository()
            .openIntercom(relayId, from)
    }
}
