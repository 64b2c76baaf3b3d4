/*
 * Loads the user's active services and the available tariffs, combines them into one
 * ServiceManagementUi and publishes it through a state flow that starts as Loading. Each refresh
 * reads both sources once and caches the two lists from a successful load. getAvailableTariff and
 * the screen-view analytics parameters read those cached lists, so they return nothing useful
 * until a refresh has succeeded.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.UserServiceUnlim
import net.calmelor.feature.tariffs_impl.analytics.TariffAnalyticsEvent
import net.calmelor.feature.tariffs_impl.domain.usecases.GetServiceUnlimUseCase
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUnlimUseCase
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.item_builder.ServiceManagementUiBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class AvailableTariffMainViewModel @Inject constructor(
    remoteSettingsConfigManager: RemoteSettingsConfigManager,
    private val analytics: Provider<AnalyticsApi>,
    private val getServiceUnlimUseCase: GetServiceUnlimUseCase,
    private val getTariffsUnlimUseCase: GetTariffsUnlimUseCase,
    private val serviceManagementUiBuilder: ServiceManagementUiBuilder
) : ViewModel() {

    val lkWebUrl = remoteSettingsConfigManager.getLkWebUrl()
    /**
     * Cached from the last successful refresh. It stays empty until then, so lookups return null.
     */
    private var availableTariffUi = listOf<TariffUi>()
    /**
     * Read only when building analytics parameters. A failed refresh leaves the previous value in
     * place.
     */
    private var activeTariffsUi = listOf<UserServiceUnlim>()

    /**
     * Not reset to Loading when refresh runs again, so the previous Success or Failure stays
     * visible while reloading.
     */
    private val _serviceManagementUiResult = MutableStateFlow<UIState<ServiceManagementUi>>(UIState.Loading)
    val serviceManagementUiResult = _serviceManagementUiResult.asStateFlow()
    val qid: String = remoteSettingsConfigManager.getTariffChangeQid()

    internal fun refresh(): Job {
        // Catches exceptions thrown inside the launched coroutine. It logs a warning and publishes
        // Failure carrying the exception message.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(AvailableTariffMainViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())

            _serviceManagementUiResult.value = UIState.Failure(throwable.message)
        }

        return viewModelScope.launch(handler) {
            // Only the first emission of each flow is used, and the two are collected one after
            // the other. An empty flow yields null, which fails the Success check below.
            val activeTariffResult = getServiceUnlimUseCase.invoke().firstOrNull()
            val availableTariffResult = getTariffsUnlimUseCase.getTariffV2().firstOrNull()
            // Both loads must succeed. Otherwise a message-less Failure is emitted and the cached
            // lists keep their old values.
            if (activeTariffResult is Result.Success && availableTariffResult is Result.Success) {
                val serviceManagementUi = serviceManagementUiBuilder.setActiveServices(activeTariffResult.value)
                    .setAvailableTariffs(availableTariffResult.value)
                    .build()
                // The caches are updated only after build returns. If building throws, the caches
                // stay unchanged and the handler reports the failure.
                activeTariffsUi = activeTariffResult.value.orEmpty()
                availableTariffUi = availableTariffResult.value.orEmpty()
                _serviceManagementUiResult.emit(UIState.Success(serviceManagementUi))
            } else {
                _serviceManagementUiResult.emit(UIState.Failure())
            }
        }
    }

    internal fun getAvailableTariff(tariffId: Int): TariffUi? {
        // Returns the first tariff whose id matches, or null if none matches or nothing has loaded
        // yet.
        return availableTariffUi.firstOrNull { it.id == tariffId }
    }

    internal fun trackEvent(event: BaseEvent, bundle: Bundle = bundleOf()) {
        // The analytics API is fetched from the Provider on every call rather than once at
        // construction.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    private fun getTariffInfoParam(): Bundle {
        // Takes the first active service of each type. If there is no match, that type's three
        // bundle keys are still present but hold null.
        val connectedTariffInternet = activeTariffsUi.firstOrNull { it.tariffType == TariffType.UNLIM }
        val connectedTariffIntercome = activeTariffsUi.firstOrNull { it.tariffType == TariffType.DOMOFON }

        return bundleOf(
            "tariff_internet_name" to connectedTariffInternet?.tariffName,
            "tariff_internet_date_connected" to connectedTariffInternet?.connectionDate,
            "tariff_internet_cost" to connectedTariffInternet?.monthPay,
            "tariff_intercome_name" to connectedTariffIntercome?.tariffName,
            "tariff_intercome_date_connected" to connectedTariffIntercome?.connectionDate,
            "tariff_intercome_cost" to connectedTariffIntercome?.monthPay
        )
    }

    internal fun trackScreenView() {
        // Before any successful refresh, all six parameters in the bundle are null.
        trackEvent(TariffAnalyticsEvent.LK_CHANGE_TARIFF_SCREEN_VIEW, getTariffInfoParam())
    }
}
