/*
 * Keeps the car-monitoring state on the server and in the local database in step. API calls return
 * LiveData of ApiResult and are passed straight to callers. The exceptions are the deregister
 * paths, which turn that LiveData into a Flow and clear local rows on success. Locally, monitoring
 * lives in two places. One is a Monitoring row in MonitoringDao, and the other is a monitoring
 * mark kept by ParkingManagementDao. Adding and deleting write to both.
 */
package net.calmelor.feature.parking_impl.core.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import net.calmelor.feature.parking_impl.core.api.ApiError
import net.calmelor.feature.parking_impl.core.api.ApiLoading
import net.calmelor.feature.parking_impl.core.api.ApiResult
import net.calmelor.feature.parking_impl.core.api.ApiSuccess
import net.calmelor.feature.parking_impl.core.api.monitoring.MonitoringApiService
import net.calmelor.feature.parking_impl.core.db.monitoring.Monitoring
import net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao
import net.calmelor.feature.parking_impl.data.MonitoringArea
import net.calmelor.feature.parking_impl.data.MonitoringNotificationType
import net.calmelor.feature.parking_impl.data.MonitoringStatus
import timber.log.Timber

class MonitoringRepository @Inject constructor(
    private val apiService: MonitoringApiService,
    private val parkingManagementDao: ParkingManagementDao,
    private val monitoringDao: MonitoringDao,
) {

    // Set once a car has been deregistered during a "deregister all" pass
    private var isDeregistered = false

    /**
     * Database-backed stream exposed as is; it emits again whenever the DAO's underlying data
     * changes.
     */
    val monitoringParkingList: Flow<List<Parking>> = parkingManagementDao.getMonitoringParkingList()

    val cameraIdMonitoring: LiveData<Int?> = monitoringDao.getCameraIdMonitoring()

    internal fun carSearchByClickOnImage(
        x: Int,
        y: Int,
        cameraId: Int,
        userId: Long,
        deviceId: String
    ): LiveData<ApiResult<MonitoringArea>> =
        apiService.carSearchByClickOnImage(x, y, cameraId, userId, deviceId)

    internal fun isMonitoringAvailable(cameraId: Int): LiveData<ApiResult<String>>
            = apiService.isMonitoringAvailable(cameraId)

    internal fun registerCarById(carUuid: String): LiveData<ApiResult<String>> = apiService.registerCarById(carUuid)

    fun getStateMonitoring(carUuid: String): LiveData<ApiResult<MonitoringStatus>> =
        apiService.getStateMonitoring(carUuid)

    /**
     * Issues the same API call as getStateMonitoring, so both return equivalent results for the
     * same carUuid.
     */
    fun getCurrentStateMonitoring(carUuid: String): LiveData<ApiResult<MonitoringStatus>> =
        apiService.getStateMonitoring(carUuid)

    suspend fun addMonitoringCar(cameraId: Int, area: MonitoringArea) {
        // Stores the area's uuid and bounds under the camera id first, then marks that camera as
        // monitored in parking management.
        monitoringDao.insert(
            Monitoring(
                cameraId,
                area.uuid,
                area.x,
                area.y,
                area.xMax,
                area.yMax
            )
        )
        parkingManagementDao.addMonitoring(cameraId)
    }

    fun getMonitoringCar(cameraId: Int): LiveData<Monitoring?> = monitoringDao.getByCameraId(cameraId)

    suspend fun monitoringDeregister(uuid: String) {
        // collect() runs for as long as the LiveData keeps emitting and does not stop at the first
        // result, unlike the deregister-all path.
        deregisterCarById(uuid).asFlow()
            .onEach {
                // Loading results match neither branch and are ignored; only success touches local
                // data.
                when (it) {
                    is ApiSuccess -> {
                        deleteMonitoring()
                        parkingManagementDao.deleteMonitoringAll()
                    }
                    is ApiError -> Timber.tag(TAG).d("monitoring deregister car api error")
                }
            }
            .collect()
    }

    suspend fun monitoringDeregisterAll(userId: Long) {
        // Reset on every call so that a success in an earlier pass does not make deregisterCar
        // skip this one.
        isDeregistered = false
        // onEach handles each result before first sees it, so collection ends right after the
        // first success or error has been processed.
        getListMonitoringCars(userId).asFlow()
            .onEach {
                when (it) {
                    is ApiSuccess -> deregisterCar(it.data)
                    is ApiError -> Timber.tag(TAG).d("monitoring deregister all cars api error")
                }
            }
            .first { it !is ApiLoading }
    }

    /**
     * Clears the local Monitoring row and the parking management mark together.
     */
    suspend fun deleteMonitoring() {
        monitoringDao.delete()
        parkingManagementDao.deleteMonitoringAll()
    }

    fun getMonitoringNotificationType(parkingId: Int): LiveData<ApiResult<MonitoringNotificationType>> =
        apiService.getMonitoringNotificationType(parkingId)

    private fun getListMonitoringCars(userId: Long): LiveData<ApiResult<List<String>>> =
        apiService.getListMonitoringCars(userId)

    private suspend fun deregisterCar(uuidList: List<String>?) {
        // isDeregistered is only checked here on entry. Inside the loop every uuid is still sent.
        // For the list [a, b], both are deregistered and deleteMonitoring runs once per success.
        if (isDeregistered || uuidList == null) return
        for (uuid in uuidList) {
            // Each uuid waits for its own first non-loading result before the next one is sent, so
            // requests run one at a time in list order.
            apiService.deregisterCarById(uuid).asFlow()
                .onEach {
                    when (it) {
                        is ApiSuccess -> {
                            deleteMonitoring()
                            isDeregistered = true
                        }
                        is ApiError -> Timber.tag(TAG).d("monitoring deregister car uuid:$uuid api error")
                    }
                }
                .first { it !is ApiLoading }
        }
    }

    private fun deregisterCarById(uuid: String): LiveData<ApiResult<String>> = apiService.deregisterCarById(uuid)

    companion object {
        private val TAG = "MonitoringRepository"
    }
}
