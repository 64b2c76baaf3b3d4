/*
 * Declares per-camera calls keyed by a string id: four suspend methods that each return a Result,
 * three of them with a nullable payload, and two non-suspending Flow streams of nullable
 * CameraVersion.
 */
package net.calmelor.feature.yard_data_api.api.repository.update_camera

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraUpdateStatus
import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraVersion
import net.calmelor.library.core_common.models.Result

interface HomeCameraUpdateRepository {
    suspend fun checkUpdate(id: String): Result<CameraVersion?>
    suspend fun startUpdate(id: String): Result<Unit>
    suspend fun checkVersion(id: String): Result<CameraVersion?>
    suspend fun getUpdateStatus(id: String): Result<CameraUpdateStatus?>
    fun getVersion(id: String): Flow<CameraVersion?>
    fun getUpdate(id: String): Flow<CameraVersion?>
}
