/*
 * Forwards the exclude-main intercom query to the yard data repository, so which relay counts as
 * main is decided there, not here.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

class GetIntercomsExcludeMainUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetIntercomsExcludeMainUseCase {
    /**
     * This class does no filtering of its own; the list arrives exactly as the repository builds
     * it.
     */
    override operator fun invoke(): Flow<List<DomofonRelays>> {
        return yardDataFeatureApi.yardIntercomRepository().getIntercomsExcludeMain()
    }
}
