/*
 * Refreshes the grouped camera list through the yard video repository, whose flow
 * GetVideoListWithGroupUseCaseImpl returns.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.refreshlistwithgroup

import javax.inject.Inject
import net.calmelor.feature.yard_data_api.YardDataFeatureApi

class RefreshVideoListWithGroupUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
) : RefreshVideoListWithGroupUseCase {

    override suspend fun invoke() {
        yardDataFeatureApi.yardVideoRepository().refreshCamsListWithGroup()
    }
}
