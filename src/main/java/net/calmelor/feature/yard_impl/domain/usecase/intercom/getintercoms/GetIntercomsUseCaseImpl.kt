/*
 * Supplies the intercom list by delegating to the yard data feature's intercom repository, which
 * decides the list content and when updates are emitted.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

class GetIntercomsUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetIntercomsUseCase {
    /**
     * The repository is fetched on every call rather than stored in a field, so this class holds
     * no reference to it between calls.
     */
    override operator fun invoke(): Flow<List<DomofonRelays>> {
        return yardDataFeatureApi.yardIntercomRepository().getIntercoms()
    }
}
