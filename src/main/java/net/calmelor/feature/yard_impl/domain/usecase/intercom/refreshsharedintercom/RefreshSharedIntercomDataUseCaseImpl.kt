/*
 * Refreshes the shared relay list by forwarding to the intercom repository from the yard data
 * feature API, with no arguments.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays
import net.calmelor.library.core_common.models.Result

class RefreshSharedIntercomDataUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): RefreshSharedIntercomDataUseCase {

    override suspend fun invoke(): Result<List<SharedDomofonRelays>?> {

        // No mapping or error handling happens here, so callers see the repository's result
        // exactly as returned.
        return yardDataFeatureApi.yardIntercomRepository().refreshSharedIntercomData()
    }
}
