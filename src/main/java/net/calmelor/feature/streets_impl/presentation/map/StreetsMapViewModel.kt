/*
 * Holds the street map screen's camera markers. Loading fills the LiveData from the repository's
 * group for a remote-config id and, when that group needs syncing, starts a background sync whose
 * result replaces the markers. Analytics goes through a provider, so the API is fetched only when
 * something is tracked. Sync and screen tracking run in viewModelScope with handlers that only log
 * failures.
 */
package net.calmelor.feature.streets_impl.presentation.map

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.utils.needToSync
import net.calmelor.feature.streets_impl.analytics.ScreenEvent
import net.calmelor.feature.streets_impl.analytics.StreetsAnalyticsEvent
import net.calmelor.feature.streets_impl.data.StreetsRepositoryImpl
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.maps.utils.Position

class StreetsMapViewModel @Inject constructor(
    private val streetsRepositoryImpl: StreetsRepositoryImpl,
    internal val analytics: Provider<AnalyticsApi>,
    remoteConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Read once at construction, so every load and sync uses this same id.
     */
    private val streetsOnlineAllId = remoteConfigManager.getStreetsOnlineAllId()

    private val _camsMarkers = MutableLiveData<Resource<List<CameraInfo>>>()
    val camsMarkers: LiveData<Resource<List<CameraInfo>>>
        get() = _camsMarkers.getImmutable()

    internal var currentPosition: Position? = null

    internal fun loadStreetsMarkers() {
        _camsMarkers.setRequestValue {
            with(streetsRepositoryImpl.loadListOfStreets(streetsOnlineAllId)) {
                // Cached group is shown at once; a background sync refreshes it when stale
                if (needToSync()) {
                    syncAllStreetsGroup()
                }

                return@with this.list
            }
        }
    }

    /**
     * One handler instance per view model serves every sync launch.
     */
    private val syncAllStreetsGroupExceptionHandler: CoroutineExceptionHandler = SyncAllStreetsGroupExceptionHandler()

    /**
     * A null sync result keeps the markers already shown, and a failure only reaches the handler's
     * log.
     */
    private fun syncAllStreetsGroup() = viewModelScope.launch(syncAllStreetsGroupExceptionHandler) {
        streetsRepositoryImpl.syncListOfStreets(streetsOnlineAllId)?.let { group ->
            _camsMarkers.postValue(Resource.success(group.list))
        }
    }

    /**
     * Runs directly on the caller, so unlike trackScreen its exceptions are not caught here.
     */
    internal fun trackEvent(eventStreets: StreetsAnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(eventStreets, bundle)
    }

    internal fun trackScreen(screen: ScreenEvent) {
        // With no message or callback, a failed screen track is only logged with the exception's
        // own message.
        viewModelScope.launch(
            ErrorLoggingExceptionHandler(
                errorAction = null,
                message = null
            )
        ) {
            analytics.get().trackApi().trackScreen(screen)
        }
    }
}
