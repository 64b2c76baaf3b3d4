/*
 * Streams the full home camera list, each camera merged with its live stream entry. The
 * repository's camera list is combined with the home cameras live group from the streets DAO, so a
 * change on either side rebuilds the whole list from the latest pair. Live entries are indexed by
 * camUuid once per emission, which turns each camera's lookup into a map access instead of a scan.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_cameras

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_api.data.CameraGroup
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraDto
import net.calmelor.feature.yard_data_api.api.model.yard.YardVideoListGroup
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCamera
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class GetHomeCamerasUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
    private val streetsFeatureApi: StreetsFeatureApi,
    private val remoteConfigManager: RemoteSettingsConfigManager
) : GetHomeCamerasUseCase {

    override operator fun invoke(): Flow<List<HomeCamera>> {
        return combine(
            flow = yardDataFeatureApi.homeCamerasRepository().getHomeCameras(),
            flow2 = streetsFeatureApi.dao().getLiveGroup(YardVideoListGroup.HOME_CAMERAS.key)
        ) { homeCamerasDto: List<HomeCameraDto>?, liveGroup: CameraGroup? ->
            val liveGroupMap = liveGroup?.list?.associateBy { it.camUuid }

            // A null list becomes an empty one, and cameras keep their order. A null group or an
            // unmatched camUid leaves camera null. When two live entries share a camUuid,
            // associateBy keeps the later one, whereas the single-camera lookup takes the first.
            homeCamerasDto.orEmpty().map { homeCamera ->
                HomeCamera(
                    camId = homeCamera.camId,
                    camUid = homeCamera.camUid,
                    chargeTypeId = homeCamera.chargeTypeId,
                    name = homeCamera.name,
                    hasAccess = homeCamera.hasAccess,
                    noStreamLink = homeCamera.noStreamLink,
                    sleepMode = homeCamera.sleepMode,
                    isFavorite = null,
                    camera = liveGroupMap?.get(homeCamera.camUid)
                )
            }
        }
    }
}
