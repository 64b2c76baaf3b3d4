/*
 * Declares the home camera contract: suspend calls for services, charges, push settings, sleep
 * mode, setup data, reports and sensitivity, and Flow getters for observing cameras. Most calls
 * return the project's Result type, a few return kotlin.Result, and some return a bare nullable
 * value. Cameras are addressed by two separate string keys, a camera id and a uuid, and each
 * method fixes which one it takes.
 */
package net.calmelor.feature.yard_data_api.api.repository.home_cameras

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_data_api.api.model.home_cameras.CameraReport
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckResult
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreateServiceBody
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCreated
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraDto
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraPushStatus
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraQrGenerated
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraSales
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraSleepMode
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraWebSocket
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials
import net.calmelor.library.core_common.models.Result
import net.calmelor.skyplayer.models.ReportFilter
import net.calmelor.skyplayer.models.ReportFilterOption

/**
 * Many success payloads are nullable, so a successful Result can still carry null and callers must
 * check both.
 */
interface HomeCamerasRepository {

    suspend fun refreshHomeCameras(): Result<Boolean>
    /**
     * Narrows to the charge of one type id for a camera, while getCharges below returns every
     * charge for that camera.
     */
    suspend fun getCharge(typeId: String, cameraUuid: String): Result<HomeCameraCharge?>
    suspend fun getCharges(cameraUuid: String): Result<List<HomeCameraCharge>?>
    suspend fun loadHomeServices(): Result<List<HomeService>?>

    /**
     * Takes only a serial number, while createService needs a full request body.
     */
    suspend fun createPrimaryService(serialNum: String): Result<HomeCameraCreated?>
    suspend fun createService(body: HomeCameraCreateServiceBody): Result<HomeService?>
    suspend fun deleteCameraService(camId: String): Result<Unit?>
    suspend fun getPointOfSales(): Result<HomeCameraSales?>
    /**
     * Push is switched per camera uuid and an integer type id, and enableCameraPush mirrors this
     * signature.
     */
    suspend fun disableCameraPush(cameraUuid: String, typeId: Int): Result<Unit?>
    /**
     * chargeTypeId is nullable, so a change may pass only a new name.
     */
    suspend fun changeCameraService(camId: String, chargeTypeId: Int?, name: String): Result<HomeService?>
    /**
     * Unlike the other service calls, success here carries a non-null HomeService.
     */
    suspend fun getCameraService(camId: String): Result<HomeService>
    suspend fun enableCameraPush(cameraUuid: String, typeId: Int): Result<Unit?>

    suspend fun getCloudCameraWebSocket(): Result<HomeCameraWebSocket?>
    suspend fun getCameraPushStatus(cameraUuid: String): Result<List<HomeCameraPushStatus>>
    fun getHomeCameras(): Flow<List<HomeCameraDto>?>
    /**
     * The by-id and by-uuid lookups take different keys, so the right identifier must be passed.
     */
    fun getHomeCameraById(camId: String): Flow<HomeCameraDto?>
    fun getHomeCameraByUuid(uuid: String): Flow<HomeCameraDto?>

    /**
     * Takes a list of strings and returns a non-null check result on success.
     */
    suspend fun checkCamera(dataArray: List<String>): Result<HomeCameraCheckResult>
    suspend fun getWifiCredentials(): Result<WifiCredentials?>
    suspend fun loadCamerasSleepMode(uuids: List<String>): Result<List<HomeCameraSleepMode>?>
    suspend fun changeCameraSleepMode(status: Boolean, uuid: String): Result<Unit>
    /**
     * Returns a map with string keys, or null, with no Result wrapper, so no error detail reaches
     * the caller.
     */
    suspend fun getCamByIds(camIds: List<String>): Map<String, CameraInfo>?
    suspend fun generateQrCode(ssid: String, password: String, model: String): Result<HomeCameraQrGenerated?>

    /**
     * The date is passed as a plain string, and a missing report comes back as null.
     */
    suspend fun getDailyReport(uuid: String, date: String): CameraReport?
    suspend fun getReportFilterOptions(): kotlin.Result<List<ReportFilterOption>?>
    suspend fun getCurrentReportFilter(uuid: String): kotlin.Result<ReportFilter>
    /**
     * Saves the chosen integer types and a prompt for one camera uuid and returns the stored
     * filter.
     */
    suspend fun saveReportFilter(uuid: String, types: List<Int>, prompt: String): kotlin.Result<ReportFilter>
    /**
     * Reading and sending share the SensitivityData type, so a read value can be altered and sent
     * back.
     */
    suspend fun getCameraSensitivity(id: String): Result<SensitivityData>
    suspend fun sendCameraSensitivity(id: String, sensitivity: SensitivityData): Result<Unit>
}
