/*
 * Returns the yard video repository's flow of grouped cameras, reached through the injected
 * feature API, without mapping it.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.streets_api.data.SelfCameraGroup
import net.calmelor.feature.yard_data_api.YardDataFeatureApi

class GetVideoListWithGroupUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetVideoListWithGroupUseCase {
    /**
     * Null emissions pass through unchanged.
     */
    override fun invoke(): Flow<List<SelfCameraGroup>?> =
        yardDataFeatureApi.yardVideoRepository().getCamsListWithGroup()
}
