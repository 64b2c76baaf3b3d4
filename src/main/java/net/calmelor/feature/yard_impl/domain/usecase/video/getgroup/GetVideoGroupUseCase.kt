/*
 * Declares a use case that turns a yard video list group into a flow of its camera group, which
 * may be null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.video.getgroup

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.yard_data_api.api.model.yard.YardVideoListGroup

interface GetVideoGroupUseCase {
    operator fun invoke(group: YardVideoListGroup): Flow<CameraGroup?>
}
