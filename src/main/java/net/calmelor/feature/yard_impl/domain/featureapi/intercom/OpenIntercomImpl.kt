/*
 * Lets other features open an intercom relay by forwarding relayId and the source to
 * IntercomOpenRelayUseCase and returning its Result unchanged.
 */
package net.calmelor.feature.yard_impl.domain.featureapi.intercom

import javax.inject.Inject

import net.calmelor.feature.yard_api.intercom.OpenIntercom
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpenFrom
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCase
import net.calmelor.library.core_common.models.Result

internal class OpenIntercomImpl @Inject constructor(private val openRelayUseCase: IntercomOpenRelayUseCase) : OpenIntercom {

    /**
     * Suspends for as long as the use case does, and adds no error handling of its own around the
     * call.
     */
    override suspend fun invoke(relayId: String, from: IntercomOpenFrom): Result<IntercomOpeningResult> {
        return openRelayUseCase(relayId, from)
    }
}
