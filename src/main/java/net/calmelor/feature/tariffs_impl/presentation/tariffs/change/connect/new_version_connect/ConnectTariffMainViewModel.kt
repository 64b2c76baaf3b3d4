/*
 * Drives a tariff-connect screen: it loads tariff details into a state flow, then runs checkout
 * and connection through a scenario and sends the results to two buffered channels. getTariffInfo
 * fills detailsTariffUiState and stores the name and cost that the screen-view event reports.
 * getCheckoutTariff and beginTariff read the credit flag that changeUseCredit sets, so the flag
 * should be set before they are called. changeTariff ends the current tariff first, and each
 * success launches beginTariff. A begin whose state is OK goes to successConnectInfo and refreshes
 * services; every other state goes to checkoutTariffInfo.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.personal_account_api.interactor.RefreshServicesInteractor
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.analytics.TariffAnalyticsEvent
import net.calmelor.feature.tariffs_impl.data.api.StatusCheckout
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.domain.scenario.ConnectTariffScenario
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.DetailsTariffUi
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.item_builder.DetailsTariffUiBuilder
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

class ConnectTariffMainViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val connectTariffScenario: ConnectTariffScenario,
    private val detailsTariffUiBuilder: DetailsTariffUiBuilder,
    private val refreshServicesInteractor: RefreshServicesInteractor
) : ViewModel() {

    /**
     * Starts as Loading; a Success result whose value is null leaves it unchanged, so the screen
     * stays in Loading.
     */
    private val _detailsTariffUiState = MutableStateFlow<UIState<DetailsTariffUi>>(UIState.Loading)
    val detailsTariffUiState: StateFlow<UIState<DetailsTariffUi>> = _detailsTariffUiState.asStateFlow()

    /**
     * Set only by getTariffInfo on a non-null success, so events tracked before that carry empty
     * strings.
     */
    var costTariff = String.empty()
        private set
    var nameTariff = String.empty()
        private set

    /**
     * Read when a checkout or begin call starts, so a later change does not affect a request that
     * is already running.
     */
    private val useCreditInfo: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Carries only the message of a successful begin with StatusCheckout.OK. A null message is
     * sent as an empty string.
     */
    private val _successConnectInfo: Channel<String> = Channel(Channel.BUFFERED)
    val successConnectInfo = _successConnectInfo.receiveAsFlow()

    private val _checkoutTariffInfo: Channel<UIState<TariffChangeUiWrapper>> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow can be collected again after a collector stops, as the screen does each time its
     * view starts; results sent meanwhile wait in the channel for the next collector.
     */
    val checkoutTariffInfo: Flow<UIState<TariffChangeUiWrapper>> =
        _checkoutTariffInfo.receiveAsFlow()


    internal fun getTariffInfo(tariffId: Int, type: TariffType) = viewModelScope.launch {
        // Every emission is handled, so a later result overwrites an earlier state.
        connectTariffScenario.getTariffInfoV2(tariffId, type).collect { result ->
            if (result is Result.Success) {
                val tariff = result.value
                if (tariff != null) {
                    costTariff = tariff.cost
                    nameTariff = tariff.name
                    // trackScreenView reads nameTariff and costTariff, so they must be assigned
                    // before this call.
                    trackScreenView(type)
                    _detailsTariffUiState.emit(UIState.Success(detailsTariffUiBuilder.build(tariff)))
                }
            }

            if (result is Result.Failure) {
                _detailsTariffUiState.emit(UIState.Failure(result.errorMessage))
            }

        }
    }

    private fun trackScreenView(typeTariff: TariffType) {
        val eventData = bundleOf(
            "type_usluga" to typeTariff.value,
            "name" to nameTariff,
            "cost" to costTariff
        )

        trackEvent(TariffAnalyticsEvent.LK_CHANGE_TARIFF_CARD_SCREEN_VIEW, eventData)
    }

    internal fun getCheckoutTariff(tariffId: Int) = viewModelScope.launch {
        // Loading is sent before the scenario starts, so the screen shows progress even if the
        // scenario sends no loading state of its own.
        _checkoutTariffInfo.send(UIState.Loading)
        connectTariffScenario.checkoutTariff(tariffId = tariffId, useCredit = useCreditInfo.value)
            .collect {
                _checkoutTariffInfo.send(it)
            }
    }

    internal fun beginTariff(tariffId: Int) = viewModelScope.launch {
        connectTariffScenario.beginTariff(
            tariffId = tariffId,
            useCredit = useCreditInfo.value,
            beginDate = null
        ).collect {
            // Only a Success whose state is OK counts as connected. A Success with any other
            // state, Loading and Failure all go to checkoutTariffInfo.
            if (it is UIState.Success && it.data?.state == StatusCheckout.OK) {

                val message = it.data?.message ?: String.empty()
                _successConnectInfo.send(message)
                // Runs after the message is queued, so the screen can react before the refresh
                // finishes.
                refreshServicesInteractor.refresh()
            } else {
                _checkoutTariffInfo.send(it)
            }
        }
    }

    internal fun changeUseCredit(useCredit: Boolean) = viewModelScope.launch {
        useCreditInfo.emit(useCredit)
    }

    /**
     * tariffId is not passed to endTariffV2; it is used only by the beginTariff call that follows
     * a successful end.
     */
    internal fun changeTariff(tariffId: Int) = viewModelScope.launch {
        connectTariffScenario.endTariffV2()
            .collect {
                when (it) {
                    is UIState.Failure -> {
                        _checkoutTariffInfo.send(it)
                    }

                    is UIState.Loading -> {
                        _checkoutTariffInfo.send(it)
                    }

                    is UIState.Success -> {
                        // beginTariff launches its own coroutine, so this collector keeps going
                        // without waiting for the connection to finish.
                        beginTariff(tariffId)
                    }
                }
            }
    }

    internal fun trackEvent(
        event: BaseEvent,
        params: Bundle = bundleOf()
    ) {
        // Gets the analytics instance from the Provider on every call, not once when the view
        // model is built.
        analytics.get().trackApi().trackAnalyticsEvent(event, params)
    }

}
