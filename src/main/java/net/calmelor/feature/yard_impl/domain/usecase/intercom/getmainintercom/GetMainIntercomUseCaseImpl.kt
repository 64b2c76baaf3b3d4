/*
 * Exposes the main intercom by forwarding to the getMainIntercom flow of the yard data repository.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

class GetMainIntercomUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetMainIntercomUseCase {
    /**
     * Null values from the repository reach callers unchanged, so subscribers must handle the case
     * where there is no main intercom.
     */
    override operator fun invoke(): Flow<DomofonRelays?> {
        return yardDataFeatureApi.yardIntercomRepository().getMainIntercom()
    }
}
