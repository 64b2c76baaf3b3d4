/*
 * Drives a tariff-connection screen: each public request launches a coroutine on viewModelScope
 * that collects a flow from ConnectTariffScenario and turns every emitted UIState into a
 * TariffConnectState posted to connectingState. Checkout, switch and end requests first post
 * CheckAvailable so observers see a busy state before the result arrives. The isNeedCredit flag,
 * set through updateNeedTariffStatus, is read when getInfoAboutChangeTariff or switchTariff
 * starts, so it must be set before those calls. Exceptions thrown inside a request go to that
 * request's CoroutineExceptionHandler, which logs and posts Error, while analytics calls resolve
 * the tracker lazily through a Provider.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.analytics.TariffsAnalyticsEvent
import net.calmelor.feature.tariffs_impl.analytics.TariffsScreenEvent
import net.calmelor.feature.tariffs_impl.data.api.StatusCheckout
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.domain.scenario.ConnectTariffScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_common.models.UIState
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import timber.log.Timber

internal class ConnectTariffViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val connectTariffScenario: ConnectTariffScenario
) : ViewModel() {

    private val _connectingState = MutableLiveData<TariffConnectState>()
    val connectingState: LiveData<TariffConnectState> = _connectingState.immutable

    val openPhoneBook = SingleLiveEvent<Unit?>()

    /**
     * Read only at the moment a checkout or switch request is launched; changing it later does not
     * affect a flow already being collected.
     */
    private var isNeedCredit: Boolean = false

    private fun changeConnectingState(currentState: TariffConnectState) {
        // postValue may be called from any thread, but several posts made before the main thread
        // runs are merged, so an observer can miss CheckAvailable and see only the later result.
        _connectingState.postValue(currentState)
    }

    private fun handleError(throwable: Throwable? = null, message: String) {
        Timber.w(throwable, message)
        handleWrongResponse(throwable)
    }

    /**
     * Only a wrapper whose state is OK counts as success; a null wrapper or any other status, such
     * as DENY or GET_CREDIT, becomes Deny carrying that possibly null wrapper.
     */
    private fun handleSuccessResponse(tariffChange: TariffChangeUiWrapper?) {
        if (tariffChange?.state == StatusCheckout.OK) {
            changeConnectingState(TariffConnectState.Connect)
        } else {
            changeConnectingState(TariffConnectState.Deny(tariffChange))
        }
    }

    private fun handleWrongResponse(throwable: Throwable?) {
        changeConnectingState(TariffConnectState.Error(throwable))
    }

    /**
     * Interprets checkout answers, where OK means the tariff can be connected (CanConnect) rather
     * than that it was connected; a null wrapper or an unlisted status falls through to Result.
     */
    private fun collectResult(state: UIState<TariffChangeUiWrapper>) {
        state.handleState({
            when (it?.state) {
                StatusCheckout.GET_CREDIT -> {
                    changeConnectingState(TariffConnectState.Credit(it))
                }
                StatusCheckout.UNLIM_MAYBE_END -> {
                    changeConnectingState(TariffConnectState.CantConnect(it))
                }
                StatusCheckout.DENY -> {
                    changeConnectingState(TariffConnectState.Deny(it))
                }
                StatusCheckout.OK -> changeConnectingState(TariffConnectState.CanConnect(it))
                else -> changeConnectingState(TariffConnectState.Result(it))
            }
        }, {
            // The failure branch gets no throwable here, so Error is posted with null.
            handleWrongResponse(null)
        })
    }

    fun getTariffInfo(tariffId: Int, type: TariffType) {
        // Catches only exceptions thrown out of the coroutine; failures delivered as a UIState go
        // to the second handleState lambda instead. The exception is logged twice, once here under
        // the class tag and again in handleError.
        val coroutinesErrorHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(this::class.simpleName.orEmpty()).w(exception.message.orEmpty())
            handleError(exception, "Error on loading content of tariff info")
        }

        viewModelScope.launch(coroutinesErrorHandler) {
            // Every emission overwrites the state, so the last successful value wins.
            connectTariffScenario.getTariffInfo(tariffId = tariffId, type = type).collect {
                it.handleState({
                    changeConnectingState(TariffConnectState.Start(it))
                }, {
                    handleError(message = "Error on loading content of tariff info")
                })
            }
        }
    }

    fun getInfoAboutChangeTariff(tariffId: Int, type: TariffType) {
        // Posted before the coroutine starts, so the busy state always precedes any result from
        // this call.
        changeConnectingState(TariffConnectState.CheckAvailable)

        val coroutinesErrorHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(this::class.simpleName.orEmpty()).w(exception.message.orEmpty())
            handleError(exception, "Error on loading content of credit info")
        }

        viewModelScope.launch(coroutinesErrorHandler) {
            // The current isNeedCredit value is passed at launch, which makes the checkout answer
            // depend on the last updateNeedTariffStatus call.
            connectTariffScenario.getTariffCheckoutInfo(tariffId = tariffId, type = type, useCredit = isNeedCredit)
                .collect {
                    collectResult(it)
                }
        }
    }

    /**
     * Results go through handleSuccessResponse, so here OK becomes Connect and every other status
     * becomes Deny.
     */
    internal fun switchTariff(tariffId: Int) {
        changeConnectingState(TariffConnectState.CheckAvailable)
        val coroutinesErrorHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(this::class.simpleName.orEmpty()).w(exception.message.orEmpty())
            handleError(exception, "Error on switch tariff")
        }

        viewModelScope.launch(coroutinesErrorHandler) {
            connectTariffScenario.switchTariff(tariffId = tariffId, useCredit = isNeedCredit).collect {
                it.handleState({
                    handleSuccessResponse(it)
                }, {
                    handleWrongResponse(null)
                })
            }
        }
    }

    internal fun endedTariff() {
        changeConnectingState(TariffConnectState.CheckAvailable)
        val coroutinesErrorHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(this::class.simpleName.orEmpty()).w(exception.message.orEmpty())
            handleError(exception, "Error on ended tariff")
        }

        viewModelScope.launch(coroutinesErrorHandler) {
            // Takes no tariff id; what is ended is decided inside the scenario.
            connectTariffScenario.endTariff().collect {
                it.handleState({
                    handleSuccessResponse(it)
                }, {
                    handleWrongResponse(null)
                })
            }
        }
    }

    internal fun updateNeedTariffStatus(isNewNeedCredit: Boolean) {
        isNeedCredit = isNewNeedCredit
    }

    internal fun openPhoneBook() {
        openPhoneBook.call()
    }

    internal fun trackActivateService() {
        trackEvent(TariffsAnalyticsEvent.TARIFF_SCREEN_CLICKED_BY_CONNECTED)
        trackScreen(TariffsScreenEvent.TARIFF_SCREEN_CLICKED_BY_CONNECTED)
    }

    internal fun trackActivateType(typeConnected: String) {
        // The connection type travels in the event bundle under TYPE_CONNECTED_KEY.
        trackEvent(TariffsAnalyticsEvent.TARIFF_SCREEN_CLICKED_BY_CONNECTED_TYPE, bundleOf(TYPE_CONNECTED_KEY to typeConnected))
        trackScreen(TariffsScreenEvent.TARIFF_SCREEN_CLICKED_BY_CONNECTED_TYPE)
    }

    /**
     * Runs synchronously on the caller's thread with no handler, so a failure from the tracker
     * reaches the caller.
     */
    internal fun trackBaseEvent(event: CoreAnalyticsEvent, bundle: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    private fun trackScreen(event: TariffsScreenEvent) {
        // Screen tracking runs in its own coroutine whose exceptions are only logged and never
        // change connectingState.
        viewModelScope.launch(CoroutineExceptionHandler { _, ex ->
            Timber.tag(this::class.simpleName.orEmpty()).w(ex.message.orEmpty())
        }) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    private fun trackEvent(event: TariffsAnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    companion object {
        private const val TYPE_CONNECTED_KEY = "type connected"
    }
}
