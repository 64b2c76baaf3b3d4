package net.calmelor.feature.parking_impl.ui.parkingItem

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

// Logs the failure under the view model's tag, then passes it to errorAction.
internal class ParkingItemViewModelDeregisterCarHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, exception ->
    Timber.tag(ParkingItemViewModel::class.simpleName.orEmpty())
        .w(message ?: exception.message ?: String.empty())
    /**
     * A null errorAction leaves the failure only logged. A non-null message replaces the
     * exception's own text in the log.
     */
    errorAction?.invoke(exception)
})
