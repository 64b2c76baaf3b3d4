/*
 * Refreshes a building's relay list by delegating straight to the intercom repository from the
 * yard data feature API.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.library.core_common.models.Result

class RefreshIntercomDataUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
): RefreshIntercomDataUseCase {

    override suspend fun invoke(buildingId: String): Result<List<DomofonRelays>?> {

        // The repository is looked up on every call, and its result, success or failure, is
        // returned unchanged.
        return yardDataFeatureApi.yardIntercomRepository().refreshIntercomData(buildingId)
    }
}
