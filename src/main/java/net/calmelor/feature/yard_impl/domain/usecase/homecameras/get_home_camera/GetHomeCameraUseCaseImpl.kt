/*
 * Streams a single home camera together with its live stream entry. The camera flow is chosen from
 * camId when it is not blank, otherwise from uuid. It is combined with the home cameras live group
 * from the streets DAO, so an emission on either side rebuilds the result from the latest value of
 * both. A null camera gives null; otherwise a HomeCamera is built from the DTO fields and the
 * matching live entry.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_camera

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraDto
import net.calmelor.feature.yard_data_api.api.model.yard.YardVideoListGroup
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCamera

class GetHomeCameraUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
    private val streetsFeatureApi: StreetsFeatureApi
) : GetHomeCameraUseCase {

    override operator fun invoke(
        camId: String, uuid: String
    ): Flow<HomeCamera?> {
        // combine waits until both flows have emitted once, so when no identifier is given the
        // result completes without emitting anything.
        return combine(
            flow = when {
                // camId takes precedence: when both identifiers are non-blank, uuid is ignored.
                camId.isNotBlank() -> yardDataFeatureApi.homeCamerasRepository().getHomeCameraById(camId)

                uuid.isNotBlank() -> yardDataFeatureApi.homeCamerasRepository().getHomeCameraByUuid(uuid)

                // no identifier given: the flow completes without emitting
                else -> flow<HomeCameraDto?> {
                }
            },
            flow2 = streetsFeatureApi.dao().getLiveGroup(YardVideoListGroup.HOME_CAMERAS.key)
        ) { homeCamera, liveGroup ->
            val item = homeCamera ?: return@combine null

            // cameraInfo is the first live entry whose camUuid equals camUid, or null when there
            // is no match or no live group. isFavorite is always null here.
            HomeCamera(
                camId = item.camId,
                camUid = item.camUid,
                chargeTypeId = item.chargeTypeId,
                name = item.name,
                hasAccess = item.hasAccess,
                noStreamLink = item.noStreamLink,
                sleepMode = item.sleepMode,
                isFavorite = null,
                camera = liveGroup?.list?.firstOrNull { it.camUuid == item.camUid }
            )
        }
    }
}
