/*
 * Exposes recommended tariffs as LiveData of UI state and forwards screen and event analytics. The
 * tariffs flow comes from the use case qualified with RecommendedTariffsLoader, and each result is
 * mapped through transformResultToUIState. Analytics is fetched from a Provider on each call.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import net.calmelor.feature.tariffs_impl.analytics.TariffsAnalyticsEvent
import net.calmelor.feature.tariffs_impl.analytics.TariffsScreenEvent
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffViewType
import net.calmelor.feature.tariffs_impl.di.module.RecommendedTariffsLoader
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.transformResultToUIState
import timber.log.Timber

class RecommendedTariffsViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    @RecommendedTariffsLoader getTariffsUIWrappersUseCase: GetTariffsUIWrappersUseCase
) : ViewModel() {

    /**
     * Built once at construction; asLiveData collects the flow only while the LiveData has active
     * observers.
     */
    val tariffs: LiveData<UIState<List<TariffUIWrapper>>> =
        getTariffsUIWrappersUseCase.invoke(TariffViewType.RECOMMENDED)
            .transform { result -> emit(transformResultToUIState(result)) }
            .catch {
                // catch handles only upstream failures; once the Failure state is emitted the flow
                // completes, so no later tariff results arrive.
                Timber.w(it, "Error on loading recommended tariffs")
                emit(UIState.Failure())
            }
            .asLiveData()

    internal fun trackScreen(event: TariffsScreenEvent) {
        // Ошибки отправки аналитики только логируются
        val handler = CoroutineExceptionHandler { _, exception ->
            val message = exception.message ?: String.empty()
            Timber.tag(ActiveTariffsViewModel::class.simpleName ?: "").w(message)
        }
        // Launched in viewModelScope, so the call is cancelled when the ViewModel is cleared, and
        // failures go to the handler instead of crashing.
        viewModelScope.launch(EmptyCoroutineContext + handler) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    /**
     * Unlike trackScreen, this runs on the caller's thread with no handler, so exceptions reach
     * the caller; the default Bundle sends the event with no extra parameters.
     */
    internal fun trackEvent(event: TariffsAnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }
}
