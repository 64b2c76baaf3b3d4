/*
 * Gets a camera group by returning the yard video repository's getVideoGroup flow unchanged.
 * Collection, emissions and null values all come from that repository.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.getgroup

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yard.YardVideoListGroup

class GetVideoGroupUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetVideoGroupUseCase {

    override operator fun invoke(group: YardVideoListGroup): Flow<CameraGroup?> {
        return yardDataFeatureApi.yardVideoRepository().getVideoGroup(group)
    }
}
