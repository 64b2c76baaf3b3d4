/*
 * Backs the garbage appeals map screen: it logs analytics on creation and on marker clicks, loads
 * appeal locations for the visible map area into a UI state, and fetches the image for one chosen
 * appeal. Location loads run on the IO dispatcher and post Loading, then Success or Failure, to
 * the observable state. Image loads go through one tracked job, so the exposed bitmap reflects the
 * latest request.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.appealsmap

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calmelor.feature.zhkh_impl.analytics.AnalyticsEvent
import net.calmelor.feature.zhkh_impl.analytics.ScreenEvent
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.feature.zhkh_impl.garbage.domain.scenario.GetGarbageAppealScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

class GarbageAppealsMapViewModel
@Inject constructor(
    private val getGarbageAppealScenario: GetGarbageAppealScenario,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {
    // Observers see Loading first, then one final state per load; overlapping loads are not
    // cancelled, so the last one to finish wins.
    private val _garbageAppealGeo = MutableLiveData<UIState<List<GarbageAppealGeo>>>()
    val garbageAppealGeo: LiveData<UIState<List<GarbageAppealGeo>>>
        get() = _garbageAppealGeo.getImmutable()

    private val _currentImageBitmap =
        MutableLiveData<Bitmap?>(null)

    val currentImageBitmap: LiveData<Bitmap?> =
        _currentImageBitmap.getImmutable()

    // Holds the running image load so that a later request can cancel it; null until the first
    // load.
    private var imageJob: Job? = null

    init {
        analytics.get().trackApi().trackEvent(AnalyticsEvent.GARBAGE_OPEN_GARBAGE_GENERAL_MAP)

        // Screen tracking runs in its own coroutine, whose handler logs any thrown error as a
        // warning tagged with the class name; the event above has no such guard.
        viewModelScope.launch(context = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(GarbageAppealsMapViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }) {
            analytics.get()
                .trackApi().trackScreen(ScreenEvent.GARBAGE_GENERAL_MAP)
        }
    }

    internal fun trackClickOnMarker() {
        analytics.get().trackApi().trackEvent(AnalyticsEvent.GARBAGE_CLICK_MARKER_ON_GENERAL_MAP)
    }

    internal fun loadGarbageAppealGeo(spn: Double, centerLatitude: Double, centerLongitude: Double) {
        // postValue is used both here and in the IO coroutine, so this call works from any thread.
        _garbageAppealGeo.postValue(UIState.Loading)

        viewModelScope.launch(Dispatchers.IO) {
            // NoInternet posts a Failure with an empty message, so the state leaves Loading.
            when (val result =
                getGarbageAppealScenario.getGarbageAllAppealGeo(spn, centerLatitude, centerLongitude)) {
                is Result.Success -> _garbageAppealGeo.postValue(UIState.Success(result.value))
                is Result.Failure -> _garbageAppealGeo.postValue(
                    UIState.Failure(
                        result.errorMessage
                    )
                )
                is Result.NoInternet -> _garbageAppealGeo.postValue(UIState.Failure(String.empty()))
            }
        }
    }


    internal fun loadGarbageAppealImage(target: GarbageAppealGeo) {
        imageJob?.cancel()
        imageJob = viewModelScope.launch {
            // A new request cancels the previous one, so only the latest sets the
            // bitmap. A null result clears it.
            val bitmap = withContext(Dispatchers.IO) {
                getGarbageAppealScenario.getGarbageAppealImage(id = target.ticketId, target.url)
            }
            // This runs on the main dispatcher after withContext returns, so value can be set
            // directly.
            _currentImageBitmap.value = bitmap
        }
    }
}
