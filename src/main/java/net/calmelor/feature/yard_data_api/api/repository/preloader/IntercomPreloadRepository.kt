/*
 * Declares suspend preloading of share info for a relay and of camera info for an optional uuid.
 */
package net.calmelor.feature.yard_data_api.api.repository.preloader

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.library.core_common.models.Result

interface IntercomPreloadRepository {

    /**
     * The flag controls whether the main relay is ignored during loading.
     */
    suspend fun loadShareInfo(relayId: String, ignoreMainRelay: Boolean): Result<Boolean>
    suspend fun loadCameraInfo(uuid: String?): Map<String, CameraInfo>?
}
