/*
 * Refreshes video groups with one call to the yard video repository and returns no result, so any
 * outcome stays inside the repository.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.refreshgroups

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.YardDataFeatureApi

class RefreshVideoGroupsUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : RefreshVideoGroupsUseCase {

    override suspend fun invoke() {
        yardDataFeatureApi.yardVideoRepository().refreshVideoGroups()
    }
}
