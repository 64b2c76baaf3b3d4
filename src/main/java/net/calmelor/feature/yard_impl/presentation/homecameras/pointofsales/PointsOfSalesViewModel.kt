/*
 * Loads points of sale once, when the view model is created, and exposes them and the offer text
 * through read-only LiveData; the same init sends a bottom-sheet show event. Values are posted
 * from the coroutine rather than set.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.yard_data_api.api.model.home_cameras.PointOfSale
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getpointofsales.GetPointOfSalesUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState

class PointsOfSalesViewModel @Inject constructor(
    private val getPointOfSalesUseCase: GetPointOfSalesUseCase,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    private val _pointOfSales = MutableLiveData<UIState<List<PointOfSale>?>>()
    val pointOfSales: LiveData<UIState<List<PointOfSale>?>> = _pointOfSales.immutable

    private val _offerText = MutableLiveData<String?>()
    val offerText: LiveData<String?> = _offerText.immutable

    init {
        loadPointsOfSales()
        trackEvent(
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_BOT_SHEET_SHOW,
            bundleOf(Params.TYPE_BOTTOM_SHEET.value to Params.POINT_OF_SALES.value)
        )
    }

    fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        // The analytics API is obtained from the provider on each call rather than held in a
        // field.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    private fun loadPointsOfSales() {
        // The handler is built with no message and no action, so an uncaught exception is only
        // logged.
        viewModelScope.launch(
            PointsOfSalesExceptionHandler()
        ) {
            // Loading is posted before the use case is awaited, so observers can show progress.
            _pointOfSales.postValue(UIState.Loading)
            // Each branch rebuilds a Result of the list type: failure fields are copied as they
            // are and NoInternet passes through.
            val result = when (val response = getPointOfSalesUseCase()) {
                is Result.Success -> {
                    val sales = response.value
                    // Offer text is posted before the list, and is null when the response has no
                    // value.
                    _offerText.postValue(sales?.offer)
                    // Only the points move on, so a missing value becomes a success holding null.
                    Result.Success(sales?.points)
                }
                is Result.Failure -> Result.Failure(
                    response.errorMessage,
                    response.errorBodyMessage,
                    response.errorCode
                )
                is Result.NoInternet -> Result.NoInternet
            }
            _pointOfSales.postValue(transformResultToUIState(result))
        }
    }
}
