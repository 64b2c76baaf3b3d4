package net.calmelor.feature.parking_impl.ui.parkingItem

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

// Logs the failure under the view model's tag, then passes it to errorAction.
internal class ParkingItemViewModelGetCurrentStateMonitoringHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, exception ->
    Timber.tag(ParkingItemViewModel::class.simpleName.orEmpty())
        .w(message ?: exception.message ?: String.empty())
    /**
     * With a null errorAction, monitoring failures are only logged. A null message falls back to
     * the exception's text, then to an empty string.
     */
    errorAction?.invoke(exception)
})
