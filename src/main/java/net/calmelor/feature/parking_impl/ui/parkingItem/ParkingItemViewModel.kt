/*
 * Backs the parking detail screen by turning UI actions into repository calls and exposing
 * repository LiveData to the screen. Reads such as parking, management flags, monitoring and
 * notification type come straight from the repositories as LiveData. Writes, loads, deregistration
 * and saving the last viewed parking run as coroutines through safetyLaunch, so a failure is
 * logged instead of crashing the app. Monitoring state is the one value held here:
 * getCurrentStateMonitoring collects it into _currentStateMonitoring, which observers read through
 * currentStateMonitoring.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

import com.calmelor.extensions.empty

import net.calmelor.feature.parking_impl.core.api.ApiResult
import net.calmelor.feature.parking_impl.core.db.monitoring.Monitoring
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParking
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagement
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreen
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics
import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository
import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository
import net.calmelor.feature.parking_impl.core.repositories.ParkingManagementRepository
import net.calmelor.feature.parking_impl.core.usecases.lastParking.SetLastWatchParkingUseCase
import net.calmelor.feature.parking_impl.data.MonitoringNotificationType
import net.calmelor.feature.parking_impl.data.MonitoringStatus
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.maps.utils.Position

/**
 * Dependencies are supplied by injection; the repositories and the use case are internal so that
 * code in the same module can reach them.
 */
internal class ParkingItemViewModel @Inject constructor(
    internal val parkingManagementRepository: ParkingManagementRepository,
    internal val parkingListRepository: ParkingListRepository,
    internal val monitoringRepository: MonitoringRepository,
    internal val favoriteRepository: FavoriteRepository,
    private val parkingScreenAnalytics: ParkingScreenAnalytics,
    internal val setLastWatchParkingUseCase: SetLastWatchParkingUseCase,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : ViewModel() {

    /**
     * Read-only view of _currentStateMonitoring; it stays empty until getCurrentStateMonitoring
     * has been called.
     */
    val currentStateMonitoring: LiveData<ApiResult<MonitoringStatus>>
        get() = _currentStateMonitoring

    internal val _currentStateMonitoring = MutableLiveData<ApiResult<MonitoringStatus>>()

    /**
     * Read once when the ViewModel is built, so a later change of session does not update it;
     * deregisterAll uses this value.
     */
    internal val userId: Long = userSessionFeatureApi.userSessionInfo.invoke().userId

    // Launches in viewModelScope; failures are logged (and passed to errorAction) instead of crashing.
    private fun safetyLaunch(
        message: String? = null,
        errorAction: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // Failures that reach the handler are logged under this class's simple name, with an empty
        // tag if there is none. The text is the explicit message, else the exception's message,
        // else an empty string. Cancellation exceptions are not passed to a
        // CoroutineExceptionHandler, so cancelling the returned Job triggers neither the log nor
        // errorAction.
        return viewModelScope.launch(
            EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
                Timber.tag(ParkingItemViewModel::class.simpleName ?: "")
                    .w(message ?: exception.message ?: String.empty())
                errorAction?.invoke(exception)
            },
            block = block
        )
    }

    fun getParkingManagementByParkingId(id: Int): LiveData<ParkingManagement?> {
        return parkingManagementRepository.getParkingManagementByParkingId(id)
    }

    /**
     * Only parkingId and supportMonitoring are set on the new ParkingManagement row; its other
     * fields keep their constructor defaults.
     */
    internal fun addParkingManagement(idParking: Int, isMonitoringAvailability: Boolean): Job {
        return safetyLaunch {
            parkingManagementRepository.addParkingManagement(
                ParkingManagement(
                    parkingId = idParking,
                    supportMonitoring = isMonitoringAvailability
                )
            )
        }
    }

    internal fun deleteTrackingParkingById(id: Int): Job {
        return safetyLaunch {
            parkingManagementRepository.deleteTrackingParking(id)
        }
    }

    internal fun addTrackingParkingById(id: Int): Job {
        return safetyLaunch {
            parkingManagementRepository.addTrackingParking(id)
        }
    }

    internal fun addFavoriteParking(favoriteParking: FavoriteParking): Job {
        return safetyLaunch {
            // A null parkingId skips the management flag, and the favorite is stored only through
            // favoriteRepository. The steps run in order in one coroutine, so if the first call
            // throws, the favorite is not stored.
            favoriteParking.parkingId?.let {
                parkingManagementRepository.addFavoriteParking(it)
            }
            favoriteRepository.addFavoriteParking(favoriteParking)
        }
    }

    /**
     * Only parkingManagementRepository is called here; favoriteRepository is not touched.
     */
    internal fun deleteFavoriteParkingById(parkingId: Int): Job {
        return safetyLaunch {
            parkingManagementRepository.deleteFavoriteParking(parkingId)
        }
    }

    fun getParkingByParkingId(parkingId: Int): LiveData<Parking?> {
        return parkingListRepository.getParkingByParkingId(parkingId)
    }

    internal fun updateParkingById(parkingId: Int, userPosition: Position): Job {
        return safetyLaunch {

        }
    }

    internal fun deleteMonitoringParking(): Job {
        return safetyLaunch {
        }
    }

    internal fun loadParking(parkingId: Int, userPosition: Position): Job {
        return safetyLaunch {
            // The parking is fetched and stored with its distance from the user; the screen reads it
            // back from the database.
            parkingListRepository.saveAndLoadById(parkingId, userPosition)
        }
    }

    fun getMonitoringCar(cameraId: Int): LiveData<Monitoring?> {
        return monitoringRepository.getMonitoringCar(cameraId)
    }

    /**
     * A LiveData-backed flow never completes on its own, so the returned Job keeps collecting
     * until it is cancelled or viewModelScope ends. Calling this again starts a second collector
     * that posts into the same LiveData. postValue lets values be set from any thread.
     */
    fun getCurrentStateMonitoring(carUuid: String): Job {
        return safetyLaunch {
            // Every state of the request (loading, success, error) is handed on to the observers.
            monitoringRepository.getCurrentStateMonitoring(carUuid = carUuid).asFlow()
                .collect { _currentStateMonitoring.postValue(it) }
        }
    }

    internal fun deregisterAll(): Job {
        return safetyLaunch {
            // The two steps run one after the other in one coroutine, so if deregistering by
            // userId throws, deleteMonitoring is not reached.
            monitoringRepository.monitoringDeregisterAll(userId)
            monitoringRepository.deleteMonitoring()
        }
    }

    /**
     * Unlike deregisterAll, this makes only the deleteMonitoring call and uses no user id.
     */
    internal fun deregisterCar(): Job {
       return safetyLaunch {
           monitoringRepository.deleteMonitoring()
       }
    }

    fun getMonitoringNotificationType(parkingId: Int): LiveData<ApiResult<MonitoringNotificationType>> {
        return monitoringRepository.getMonitoringNotificationType(parkingId)
    }

    internal fun trackScreen() {
        parkingScreenAnalytics.trackScreen(screenName = ParkingScreen.PARKING_ITEM)
    }

    /**
     * The Job is not returned, so callers cannot wait for or cancel the save; failures are logged
     * with the fixed message given here.
     */
    internal fun saveLastParking(parking: Parking) {
        safetyLaunch(
            message = "Error on save last parking",
        ) {
            setLastWatchParkingUseCase(parking = parking)
        }
    }
}
