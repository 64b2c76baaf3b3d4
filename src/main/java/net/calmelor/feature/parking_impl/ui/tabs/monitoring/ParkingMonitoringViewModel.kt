/*
 * Exposes parking lookup and car monitoring to the UI by delegating each call to the parking or
 * monitoring repository, and it adds the session user id and device id where the repository needs
 * them. Calls that return LiveData hand the repository's LiveData straight through. The
 * fire-and-forget calls run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared. The two state queries collect repository LiveData as flows and republish each value
 * into private MutableLiveData, so observers can keep one stable stream across repeated queries.
 */
package net.calmelor.feature.parking_impl.ui.tabs.monitoring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject
import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.parking_impl.core.api.ApiResult
import net.calmelor.feature.parking_impl.core.db.monitoring.Monitoring
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository
import net.calmelor.feature.parking_impl.data.MonitoringArea
import net.calmelor.feature.parking_impl.data.MonitoringStatus
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.maps.utils.Position

internal class ParkingMonitoringViewModel @Inject constructor(
    private val parkingListRepository: ParkingListRepository,
    private val monitoringRepository: MonitoringRepository,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val deviceInfo: DeviceInfo,
) : ViewModel() {

    private val _stateMonitoring = MutableLiveData<ApiResult<MonitoringStatus>>()
    val stateMonitoring: LiveData<ApiResult<MonitoringStatus>> = _stateMonitoring

    /**
     * Fed only by getCurrentStateMonitoring, apart from stateMonitoring, which getStateMonitoring
     * fills, so the UI can observe the two kinds of state separately.
     */
    private val _currentStateMonitoring = MutableLiveData<ApiResult<MonitoringStatus>>()
    val currentStateMonitoring: LiveData<ApiResult<MonitoringStatus>> = _currentStateMonitoring

    /**
     * Read once at construction, so if the session user changes later, every call made through
     * this ViewModel still sends the old id.
     */
    private val userId: Long = userSessionFeatureApi.userSessionInfo.invoke().userId
    private val deviceId: String = deviceInfo.getUniqueDeviceId()
    /**
     * The repository's object is read once here and exposed as is.
     */
    val cameraIdMonitoring = monitoringRepository.cameraIdMonitoring


    fun getParkingById(id: Int): LiveData<Parking?> {
        return parkingListRepository.getParkingByParkingId(id)
    }

    /**
     * Загрузка парковки
     * @param parkingId - Id необходимой парковки
     * @param userPosition - позиция пользователя
     */
    internal fun loadParking(parkingId: Int, userPosition: Position) = viewModelScope.launch {
        // Returns the launched Job, so a caller can cancel the load early.
        parkingListRepository.saveAndLoadById(parkingId, userPosition)
    }

    /**
     * Первичный выбор авто по клику на изображение
     * @param x - Координата X тапа по изображению
     * @param y - Координата Y тапа по изображению
     * @param cameraId - Идентификатор камеры
     */
    internal fun carSearchByClickOnImage(x: Int, y: Int, cameraId: Int): LiveData<ApiResult<MonitoringArea>> {
        // Adds the userId and deviceId captured at construction to the tap coordinates and camera
        // id.
        return monitoringRepository.carSearchByClickOnImage(x, y, cameraId, userId, deviceId)
    }

    /**
     * Подтверждение авто
     * @param carUuid - Идентификатор авто
     */
    internal fun registerCarById(carUuid: String): LiveData<ApiResult<String>> {
        return monitoringRepository.registerCarById(carUuid)
    }

    /**
     * Добавление текущего мониторинга
     * @param cameraId - Идентификатор камеры
     * @param monitoringArea - Данные мониторинга
     */
    internal fun addMonitoringCar(cameraId: Int, monitoringArea: MonitoringArea) = viewModelScope.launch {
        monitoringRepository.addMonitoringCar(cameraId, monitoringArea)
    }

    fun getMonitoringCar(cameraId: Int): LiveData<Monitoring?> {
        return monitoringRepository.getMonitoringCar(cameraId)
    }

    /**
     * Отмена всех мониторингов пользователя
     */
    internal fun deregisterAll() = viewModelScope.launch {
        // Sends the userId captured at construction, not a freshly read session value.
        monitoringRepository.monitoringDeregisterAll(userId)
    }

    /**
     * Отмена мониторинга
     * @param carUuid - Идентификатор авто
     */
    internal fun deregisterCar(carUuid: String) = viewModelScope.launch {
        monitoringRepository.monitoringDeregister(carUuid)
    }

    /**
     * Получение состояния мониторинга автомобиля
     * @param carUuid - Идентификатор авто
     */
    fun getStateMonitoring(carUuid: String) = viewModelScope.launch {
        // Each call starts another collector that keeps posting into _stateMonitoring until its
        // Job is cancelled or the scope ends. So calls for two carUuid values both write to the
        // same stream. Since postValue keeps only the latest pending value, a burst of updates may
        // reach observers as just the last one.
        monitoringRepository.getStateMonitoring(carUuid)
            .asFlow()
            .onEach { _stateMonitoring.postValue(it) }
            .collect()
    }

    fun getCurrentStateMonitoring(carUuid: String): Job = viewModelScope.launch {
        monitoringRepository.getCurrentStateMonitoring(carUuid)
            .asFlow()
            .onEach { _currentStateMonitoring.postValue(it) }
            .collect()
    }

    /**
     * This overload takes no car id and calls deleteMonitoring, whereas deregisterCar(carUuid)
     * calls monitoringDeregister. Which one runs depends only on whether an argument is passed.
     */
    internal fun deregisterCar() = viewModelScope.launch {
        monitoringRepository.deleteMonitoring()
    }
}
