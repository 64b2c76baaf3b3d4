/*
 * Streams shared intercoms by forwarding to the repository's getSharedIntercoms flow without
 * transforming it.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays

class GetSharedIntercomsUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetSharedIntercomsUseCase {
    /**
     * The repository is resolved on each call and its flow returned unchanged, so the repository
     * alone sets the list content and emission timing.
     */
    override operator fun invoke(): Flow<List<SharedDomofonRelays>> {
        return yardDataFeatureApi.yardIntercomRepository().getSharedIntercoms()
    }
}
