/*
 * Keeps a local cache of home cameras in sync with the server and wraps the home camera and video
 * analytics network calls. Reads come from HomeCameraDao as Flows, and refreshHomeCameras is what
 * fills that cache: it loads the service list, fetches stream info through the streets feature and
 * sleep states gated by remote config, then writes merged entities. Most other methods run one API
 * call on Dispatchers.IO and convert the response with ResultMapper. changeCameraService and
 * changeCameraSleepMode also write to the DAO, but only after a successful response, so observers
 * see the change without a full refresh. The report filter methods return kotlin.Result from
 * runCatching instead of the app's own Result type.
 */
package net.calmelor.feature.yard_data_impl.data.repository.home_cameras

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_api.data.CameraGroup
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
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCamerasUuids
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeService
import net.calmelor.feature.yard_data_api.api.model.home_cameras.ReportFilterApiRequest
import net.calmelor.feature.yard_data_api.api.model.home_cameras.SensitivityData
import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials
import net.calmelor.feature.yard_data_api.api.model.yard.YardVideoListGroup
import net.calmelor.feature.yard_data_api.api.repository.home_cameras.HomeCamerasRepository
import net.calmelor.feature.yard_data_impl.data.api.HomeCameraApiService
import net.calmelor.feature.yard_data_impl.data.api.VideoAnalyticsApiService
import net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity
import net.calmelor.feature.yard_data_impl.data.model.toDomainModel
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCheckBody
import net.calmelor.feature.yard_data_impl.data.model.ReportRequest
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.getOrNull
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.skyplayer.models.ReportFilter
import net.calmelor.skyplayer.models.ReportFilterOption

/**
 * Bound to HomeCamerasRepository with constructor injection; it holds no mutable state of its own,
 * so all shared state lives in the DAOs and on the server.
 */
class HomeCamerasRepositoryImpl @Inject constructor(
    private val homeCamerasApiService: HomeCameraApiService,
    private val videoAnalyticsApiService: VideoAnalyticsApiService,
    private val resultMapper: ResultMapper,
    private val streetsFeatureApi: StreetsFeatureApi,
    private val homeCameraDao: HomeCameraDao,
    private val remoteConfigManager: RemoteSettingsConfigManager
) : HomeCamerasRepository {

    /**
     * sortedBy on a Boolean puts false before true, so cameras with a camUid come first; the sort
     * is stable, so DAO order holds within each group. For example, [A(null), B("x"), C(null)]
     * becomes [B, A, C].
     */
    override fun getHomeCameras(): Flow<List<HomeCameraDto>> =
        homeCameraDao.getHomeCameras().map { it.map(fun(homeCameraEntity: HomeCameraEntity) = homeCameraEntity.toDomainModel()).sortedBy{it.camUid == null } }

    /**
     * Emits null while no row matches camId, and emits again whenever the row changes.
     */
    override fun getHomeCameraById(camId: String): Flow<HomeCameraDto?> =
        homeCameraDao.getHomeCameraById(camId).map { it?.toDomainModel() }

    override fun getHomeCameraByUuid(uuid: String): Flow<HomeCameraDto?> =
        homeCameraDao.getHomeCameraByUuid(uuid).map { it?.toDomainModel() }

    /**
     * Returns Success(true) after writing at least one camera and Success(false) for a null or
     * empty service list; Failure and NoInternet return without touching the cache.
     */
    override suspend fun refreshHomeCameras(): Result<Boolean> {
        val result = loadHomeServices()
        return when (result) {
            is Result.Success -> {
                // A null body leaves the cache as it is, unlike an empty list, which clears it.
                val homeCams = result.value ?: return Result.Success(false)
                // These are camUid values, and they key both the stream info lookup and the sleep
                // mode lookup below.
                val camIds = homeCams.map { it.camUid }

                // An empty service list clears the cached cameras and returns false.
                if (camIds.isEmpty()) {
                    homeCameraDao.insertHomeCameras(emptyList())
                    return Result.Success(false)
                }

                var refresCamsGroup:  Map<String, CameraInfo>? = null
                var camerasSleepMode: Result<out List<HomeCameraSleepMode>>? = null

                // Null when the streets call throws; every camInfo is then null and hasStream
                // falls back to true.
                refresCamsGroup = refreshCamsGroup(camIds)

                // When the call fails, or remote config disables sleep mode, sleepMaps ends up
                // null or empty, so every entity gets sleepMode = null.
                camerasSleepMode = loadCamerasSleepMode(camIds)
                // associateBy keeps the last entry when a uuid repeats.
                val sleepMaps = camerasSleepMode.getOrNull()?.associateBy { it -> it.uuid }

                // distinctBy keeps the first service for each camId, so duplicate services for one
                // camera produce one row.
                val entities = homeCams
                    .distinctBy { it.camId }
                    .map { cam ->
                        // Stream info was fetched by camUid, so its map is keyed by camUid.
                        val camInfo = refresCamsGroup?.get(cam.camUid)
                        val sleepMode = sleepMaps?.get(cam.camUid)
                        // Worked cases for the sleepMode choice: status true gives true whatever
                        // the stream state; status false with streamExists true gives false;
                        // status false with streamExists false gives null; no status gives null.
                        val isSleeping = sleepMode?.status
                        // Missing stream info counts as a live stream, so a failed lookup never
                        // hides a known sleep state.
                        val hasStream = camInfo?.streamExists ?: true

                        // Sleep mode is kept only while the camera sleeps or its stream exists
                        HomeCameraEntity(
                            camId = cam.camId,
                            camUid = cam.camUid,
                            chargeTypeId = cam.chargeTypeId,
                            name = cam.camName,
                            hasAccess = cam.hasAccess,
                            noStreamLink = cam.noStreamLink,
                            sleepMode = if (isSleeping == true || hasStream) isSleeping else null
                        )
                    }

                // Only cameras from this response are written; the DAO drops rows for cameras the
                // server no longer returns.
                homeCameraDao.insertHomeCameras(entities)

                Result.Success(true)
            }
            is Result.Failure -> {
                // The failure is rebuilt rather than returned because result is typed for a list
                // of services while this method returns Result<Boolean>.
                Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            }
            Result.NoInternet -> {
                Result.NoInternet
            }
        }
    }

    /**
     * Also called first by refreshHomeCameras, which branches on its result.
     */
    override suspend fun loadHomeServices(): Result<out List<HomeService>> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.getHomeServices())
        }

    /**
     * Swallows any exception into null; unlike refreshCamsGroup, it does not store the cameras as
     * a group.
     */
    override suspend fun getCamByIds(camIds: List<String>): Map<String, CameraInfo>? =
        withContext(Dispatchers.IO) {
            runCatching {
                streetsFeatureApi.serviceCams().getCamById(camIds)
            }.getOrNull()
        }

    /**
     * Like the other single-call methods here, it switches to Dispatchers.IO and leaves success,
     * failure and no-internet mapping to ResultMapper.
     */
    override suspend fun getPointOfSales(): Result<HomeCameraSales> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.getPointOfSales())
        }

    override suspend fun getCharges(cameraUuid: String): Result<out List<HomeCameraCharge>> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.getCharges(cameraUuid))
        }

    override suspend fun getCharge(typeId: String, cameraUuid: String): Result<HomeCameraCharge> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.getCharge(typeId, cameraUuid))
        }

    override suspend fun getCloudCameraWebSocket(): Result<HomeCameraWebSocket> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.getCloudCameraWebSocket())
        }

    /**
     * The raw strings are wrapped in HomeCameraCheckBody before sending.
     */
    override suspend fun checkCamera(dataArray: List<String>): Result<HomeCameraCheckResult> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.checkCamera(HomeCameraCheckBody(dataArray)))
        }

    override suspend fun createService(body: HomeCameraCreateServiceBody): Result<HomeService> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.createService(body))
        }

    override suspend fun createPrimaryService(serialNum: String): Result<HomeCameraCreated> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.createPrimaryService(serialNum))
        }

    override suspend fun getCameraService(camId: String): Result<HomeService> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.getCameraService(camId))
        }

    override suspend fun changeCameraService(
        camId: String,
        chargeTypeId: Int?,
        name: String
    ): Result<HomeService> = withContext(Dispatchers.IO) {
        // The DAO is not touched until this call returns.
        val result = resultMapper.map(homeCamerasApiService.changeCameraService(camId,chargeTypeId, name))
        when (result) {
            is Result.Success -> {
                if (name != null)
                {
                    // Only the name is written locally, so Flows from getHomeCameras show it at
                    // once; chargeTypeId reaches the cache only on the next refreshHomeCameras.
                    homeCameraDao.updateName(camId, name)
                }
                // Re-wrapped so the when expression yields one Result<HomeService> type across
                // branches.
                Result.Success(result.value)
            }
            is Result.Failure -> {
                Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            }
            Result.NoInternet -> {
                Result.NoInternet
            }
        }
    }

    override suspend fun deleteCameraService(camId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.deleteCameraService(camId))
        }

    /**
     * ssid and password are passed to the service unchanged; the server builds the QR content.
     */
    override suspend fun generateQrCode(ssid: String, password: String, model: String): Result<HomeCameraQrGenerated> =
        withContext(Dispatchers.IO) {
            resultMapper.map(
                homeCamerasApiService.generateQrCode(
                    ssid,
                    password,
                    model
                )
            )
        }

    override suspend fun getCameraPushStatus(cameraUuid: String): Result<out List<HomeCameraPushStatus>> =
        withContext(Dispatchers.IO) {
            resultMapper.map(
                homeCamerasApiService.getCameraPushStatus(cameraUuid)
            )
        }

    override suspend fun enableCameraPush(cameraUuid: String, typeId: Int): Result<Unit> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.enableCameraPush(cameraUuid, typeId))
        }

    override suspend fun disableCameraPush(cameraUuid: String, typeId: Int): Result<Unit> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.disableCameraPush(cameraUuid, typeId))
        }

    /**
     * Unlike most methods here, it does not switch to Dispatchers.IO and runs in the caller's
     * context.
     */
    override suspend fun changeCameraSleepMode(
        status: Boolean,
        uuid: String
    ): Result<Unit> {
        val result = resultMapper.map(homeCamerasApiService.changeCameraSleepMode(HomeCameraSleepMode(status, uuid)))
        return when (result) {
            is Result.Success -> {
                // The cached sleep state changes only after the server accepts it, so a failed
                // request leaves the old value visible.
                homeCameraDao.updateSleepModeById(uuid, status)
                Result.Success(result.value)
            }
            is Result.Failure -> {
                Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            }
            Result.NoInternet -> {
                Result.NoInternet
            }
        }
    }

    override suspend fun loadCamerasSleepMode(
        uuids: List<String>
    ): Result<out List<HomeCameraSleepMode>> =
        withContext(Dispatchers.IO) {
            // When the remote flag is off, no request is made and an empty success is returned.
            if (!remoteConfigManager.getPersonalCamsSleepModeEnabled()) {
                return@withContext Result.Success(emptyList())
            }
            resultMapper.map(homeCamerasApiService.getCamerasSleepMode(HomeCamerasUuids(uuids)))
        }

    /**
     * The sensitivity calls run in the caller's coroutine context, with no dispatcher switch.
     */
    override suspend fun getCameraSensitivity(id: String): Result<SensitivityData> =
        resultMapper.map(homeCamerasApiService.getSensitivity(id))

    override suspend fun sendCameraSensitivity(
        id: String,
        sensitivity: SensitivityData
    ): Result<Unit> =
        resultMapper.map(homeCamerasApiService.sendSensitivity(id, sensitivity))

    /**
     * Returns the report directly, not wrapped in a result, so any exception from the service
     * reaches the caller.
     */
    override suspend fun getDailyReport(uuid: String, date: String): CameraReport {
            return withContext(Dispatchers.IO) {
                videoAnalyticsApiService.getReport(ReportRequest(uuid, date))
            }
    }

    /**
     * Stores the fetched cameras as one CameraGroup under the HOME_CAMERAS key with timestamp 0
     * and returns the map keyed by uid. If the fetch throws, it returns null and stores nothing;
     * an exception from insertGroup is not caught.
     */
    private suspend fun refreshCamsGroup(camIds: List<String>): Map<String, CameraInfo>? =
        withContext(Dispatchers.IO) {
            val map = runCatching {
                streetsFeatureApi.serviceCams().getCamById(camIds)
            }.getOrNull() ?: return@withContext null

            streetsFeatureApi.dao().insertGroup(
                CameraGroup(
                    groupId = YardVideoListGroup.HOME_CAMERAS.key,
                    timestamp = 0L,
                    list = map.values.toList()
                ))

            map
    }

    override suspend fun getWifiCredentials(): Result<WifiCredentials> =
        withContext(Dispatchers.IO) {
            resultMapper.map(homeCamerasApiService.getWifiCredentials())
        }

    /**
     * runCatching turns any exception into a failed kotlin.Result instead of the app's
     * Result.Failure.
     */
    override suspend fun getReportFilterOptions(): kotlin.Result<List<ReportFilterOption>> =
        withContext(Dispatchers.IO) {
            runCatching {
                videoAnalyticsApiService.getReportFilterOptions()
            }
        }

    override suspend fun getCurrentReportFilter(uuid: String): kotlin.Result<ReportFilter> =
        withContext(Dispatchers.IO) {
            runCatching {
                videoAnalyticsApiService.getCurrentReportFilter(uuid)
            }
        }

    override suspend fun saveReportFilter(
        uuid: String,
        types: List<Int>,
        prompt: String
    ): kotlin.Result<ReportFilter> =
        withContext(Dispatchers.IO) {
            // An empty prompt is sent as null while a non-empty one is kept as is: "" becomes null
            // and "cars" stays "cars"; types are passed unchanged.
            runCatching {
                videoAnalyticsApiService.saveReportFilter(
                    ReportFilterApiRequest(
                        uuid,
                        types,
                        prompt.takeIf { it.isNotEmpty() },
                    )
                )
            }
        }

}
