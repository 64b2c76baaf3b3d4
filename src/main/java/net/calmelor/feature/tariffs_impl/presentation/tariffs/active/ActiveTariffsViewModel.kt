/*
 * Backs the active tariffs screen: it reads one remote-config flag at construction, exposes the
 * scenario's tariff info stream as LiveData, and sends screen and event tracking to the analytics
 * API. The analytics Provider is resolved on each tracking call, not at injection.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.active

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import net.calmelor.feature.tariffs_impl.analytics.TariffsAnalyticsEvent
import net.calmelor.feature.tariffs_impl.analytics.TariffsScreenEvent
import net.calmelor.feature.tariffs_impl.data.wrappers.ActiveTariffInfoUIWrapper
import net.calmelor.feature.tariffs_impl.domain.scenario.GetActiveTariffsInfoScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import timber.log.Timber

class ActiveTariffsViewModel
@Inject
constructor(
    private val analytics: Provider<AnalyticsApi>,
    getActiveTariffsInfoScenario: GetActiveTariffsInfoScenario,
    remoteConfigApi: RemoteConfigApi,
    appConfig: AppConfig
) : ViewModel() {

    // Computed once when the ViewModel is built, with the config chosen by QA mode, so later
    // config changes don't reach this instance.
    val isNewScreenAvailableTariff: Boolean = remoteConfigApi.getRC(appConfig.isQAMode())
        .getTariffAvailableNewScreen()

    val activeTariffsInfo: LiveData<UIState<ActiveTariffInfoUIWrapper>> =
        getActiveTariffsInfoScenario.getActiveTariffInfo()
            .catch {
                Timber.w(it, "Error on loading content of active tariffs")
                // After an upstream error the flow emits Failure and completes, so observers get
                // no further states from this ViewModel.
                emit(UIState.Failure())
            }
            .asLiveData()

    internal fun trackScreen(event: TariffsScreenEvent) {
        // Failures while tracking are only logged, never propagated
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(ActiveTariffsViewModel::class.simpleName.orEmpty()).w(exception.message.orEmpty())
        }
        // Launched in viewModelScope, so pending tracking is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(handler) {
            analytics.get().trackApi()
                .trackScreen(event)
        }
    }

    internal fun trackEvent(event: TariffsAnalyticsEvent, bundle: Bundle = Bundle()) {
        // Unlike trackScreen, this runs on the caller's thread and any exception reaches the
        // caller.
        analytics.get().trackApi()
            .trackEvent(event, bundle)
    }

}
