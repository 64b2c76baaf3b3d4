/*
 * Holds the state of a screen listing cinema subscriptions plus one basic subscription, and turns
 * switch toggles into add or delete requests. Each loader launches a coroutine in viewModelScope
 * that collects a use case flow and pushes mapped values into a StateFlow or LiveData. Add and
 * delete post a ChangedSubscriptionUiState and then call the loaders again so both lists refresh.
 * The analytics helpers forward events to TrackApi, and trackActiveSubscriptions reads the current
 * flow values, so it reports only data that has loaded successfully. Every launch uses a handler
 * that logs uncaught exceptions as Timber warnings.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.Result
import net.calmelor.common.presentation.UIState
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.cinema_impl.analytics.CinemaAnalyticsEvent
import net.calmelor.feature.cinema_impl.analytics.Param
import net.calmelor.feature.cinema_impl.domain.scenario.GetDialogStateScenario
import net.calmelor.feature.cinema_impl.domain.usecase.AddSubscriptionUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.DeleteSubscriptionUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.GetBasicSubscriptionUseCase
import net.calmelor.feature.cinema_impl.domain.usecase.GetSubscriptionsUseCase
import net.calmelor.feature.cinema_impl.presenter.mapper.SubscriptionUiStateMapper
import net.calmelor.feature.cinema_impl.presenter.uistate.SubscriptionUiState
import net.calmelor.feature.cinema_impl.presenter.uistate.toUiState
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

/**
 * remoteConfigManager and appConfig are only read here, to fill qid and buildFlavor once.
 */
internal class SubscriptionsViewModel @Inject constructor(
    private val useCase: GetSubscriptionsUseCase,
    private val mapper: SubscriptionUiStateMapper,
    private val getBasicSubscriptionUseCase: GetBasicSubscriptionUseCase,
    private val deleteSubscriptionUseCase: DeleteSubscriptionUseCase,
    private val addSubscriptionUseCase: AddSubscriptionUseCase,
    private val changedSubscriptionUiStateMapper: ChangedSubscriptionUiStateMapper,
    private val getDialogStateScenario: GetDialogStateScenario,
    private val resourceProvider: ResourceProvider.Extension,
    private val trackApi: TrackApi,
    remoteConfigManager: RemoteSettingsConfigManager,
    appConfig: AppConfig,
) : ViewModel() {
    /**
     * Null means the list has not loaded yet; after that it holds the latest value mapped from
     * GetSubscriptionsUseCase.
     */
    private val _subscriptionsUiState = MutableStateFlow<UIState<List<SubscriptionUiState>>?>(null)
    val subscriptionsUiState = _subscriptionsUiState.asStateFlow()

    // ид базовой подписки
    var basicSubscriptionId: Long? = null

    /**
     * Null until the first emission; a Success can still carry a null value when the use case
     * returns no basic subscription.
     */
    private val _basicSubscription =
        MutableStateFlow<Result<SubscriptionUiState?>?>(null)
    val basicSubscription = _basicSubscription.asStateFlow()

    // сбрасывается при отключении базовой подписки
    var isEnabledChangingBasicSubscription = true

    // последний результат подключения сервиса
    private val _addResult = MutableLiveData<ChangedSubscriptionUiState?>(null)
    val addResult = _addResult.getImmutable()

    // последний результат отключения сервиса
    private val _deleteResult = MutableLiveData<ChangedSubscriptionUiState?>(null)
    val deleteResult = _deleteResult.getImmutable()

    /**
     * Filled with postValue from getDialogState's collector.
     */
    private val _dialogState = MutableLiveData<DialogState?>(null)
    val dialogState = _dialogState.getImmutable()

    val qid = remoteConfigManager.getMovieQid()

    /**
     * Starts false until changeCinemaButtonState emits a new value.
     */
    private val _isButtonCinemaEnabled = MutableStateFlow(false)
    val isButtonCinemaEnabled: StateFlow<Boolean> = _isButtonCinemaEnabled

    val buildFlavor = appConfig.buildFlavor

    /**
     * Изменить стейт переключения базовой услуги
     * @param isEnabled value
     */
    fun setBasicSubscriptionState(isEnabled: Boolean) {
        (basicSubscription.value as? Result.Success)?.value?.also {
            // Acts only when the basic subscription has loaded as a Success with a non-null value;
            // on null, Failure or NoInternet the call does nothing.
            setSubscriptionState(it, isEnabled)
        }
    }

    /**
     * Each call starts a new collector, so repeated calls, such as the reloads after add or
     * delete, can run at once and all emit into _basicSubscription.
     */
    fun getBasicSubscription() {
        viewModelScope.launch(coroutinesExceptionHandler()) {
            getBasicSubscriptionUseCase().map {
                // Failure is rebuilt field by field because the success type changes from the
                // domain value to SubscriptionUiState?, so the original Failure cannot be reused.
                when (it) {
                    is Result.Success -> Result.Success(it.value?.toUiState(resourceProvider))
                    is Result.Failure -> Result.Failure(
                        errorMessage = it.errorMessage,
                        errorBodyMessage = it.errorBodyMessage,
                        errorCode = it.errorCode
                    )

                    is Result.NoInternet -> Result.NoInternet
                }
            }.collect(_basicSubscription::emit)
        }
    }

    /**
     * Получить очередной список услуг
     */
    fun getSubscriptions() {
        viewModelScope.launch(coroutinesExceptionHandler()) {
            // The mapper turns every use case result, failures included, into a UIState for the
            // list.
            useCase().map { mapper.map(it) }
                .collect(_subscriptionsUiState::emit)
        }
    }

    /**
     * Изменить состояние переключателя услуги
     *
     * @param sub услуга
     * @param isEnabled новое значение этой услуги
     */
    fun setSubscriptionState(sub: SubscriptionUiState, isEnabled: Boolean) {
        // No check against the current switch value: passing true always sends an add request and
        // false always sends a delete request.
        if (isEnabled) add(sub) else delete(sub)
    }

    /**
     * получить обработанный DialogState
     *
     * @param context контекст
     */
    fun getDialogState(context: Context) {
        viewModelScope.launch(coroutinesExceptionHandler()) {
            getDialogStateScenario.getState(context)
                .collect(_dialogState::postValue)
        }
    }

    /**
     * Defaults to an empty bundle, so an event can be sent without parameters.
     */
    fun trackAnalytics(event: BaseEvent, param: Bundle = bundleOf()) {
        trackApi.trackAnalyticsEvent(event, param)
    }

    fun trackAlert(title: String) = trackApi.trackAnalyticsEvent(
        event = CinemaAnalyticsEvent.MOVIE_ALERT_SHOW,
        bundle = bundleOf(
            Param.SUBJECT.value to title
        )
    )

    fun trackAlertButtonClick(title: String, btnText: String) = trackApi.trackAnalyticsEvent(
        event = CinemaAnalyticsEvent.MOVIE_ALERT_BUTTON_CLICK,
        bundle = bundleOf(
            Param.SUBJECT.value to title,
            Param.BUTTON_TEXT.value to btnText
        )
    )

    /**
     * The ACTION parameter is TURN_ON's value when isChecked is true, otherwise TURN_OFF's.
     */
    fun trackBasicSubscriptionSwitch(isChecked: Boolean) = trackApi.trackAnalyticsEvent(
        event = CinemaAnalyticsEvent.MOVIE_MAIN_PACKET_SWITCH_CLICK,
        bundle = bundleOf(
            Param.ACTION.value to if (isChecked) {
                Param.TURN_ON
            } else {
                Param.TURN_OFF
            }.value
        )
    )

    fun trackSubscriptionSwitch(isChecked: Boolean, subscriptionTitle: String) =
        trackApi.trackAnalyticsEvent(
            event = CinemaAnalyticsEvent.MOVIE_ADDITIONAL_PACKET_SWITCH_CLICK,
            bundle = bundleOf(
                Param.ACTION.value to if (isChecked) {
                    Param.TURN_ON
                } else {
                    Param.TURN_OFF
                }.value,
                Param.PACKET_NAME.value to subscriptionTitle
            )
        )

    /**
     * Отключить услугу
     *
     * @param sub услуга
     */
    private fun delete(sub: SubscriptionUiState) = viewModelScope.launch(coroutinesExceptionHandler()) {
        // Anything other than Result.Success, NoInternet included, becomes an Error carrying the
        // id and the title for the message.
        val result = deleteSubscriptionUseCase(sub.id).let {
            if (it is Result.Success) {
                // перезагрузка подписок
                if (sub.id == basicSubscriptionId) {
                    isEnabledChangingBasicSubscription = false
                    getBasicSubscription()
                }

                // The list reload is launched on every successful delete, whether or not the basic
                // subscription was removed.
                getSubscriptions()
                ChangedSubscriptionUiState.Success(sub.id)
            } else ChangedSubscriptionUiState.Error(sub.id, title = sub.title)
        }
        // Posted after the reloads are launched, not after they finish, so observers can see the
        // result before the refreshed lists arrive.
        _deleteResult.postValue(result)
    }

    /**
     * подключить услугу
     *
     * @param sub услуга
     */
    private fun add(sub: SubscriptionUiState) = viewModelScope.launch(coroutinesExceptionHandler()) {
        // Unlike delete, the success or error mapping is left to the mapper, which gets the raw
        // use case result together with the id and title.
        val result = changedSubscriptionUiStateMapper.map(
            data = addSubscriptionUseCase(sub.id),
            subscriptionId = sub.id,
            subscriptionTitle = sub.title
        )
        _addResult.postValue(result)
        // перезагрузка подписок
        getBasicSubscription()
        getSubscriptions()
    }

    /**
     * Emitting to a StateFlow that already holds the same value does not notify collectors again.
     */
    internal fun changeCinemaButtonState(newState: Boolean) = viewModelScope.launch(
        coroutinesExceptionHandler()
    ) { _isButtonCinemaEnabled.emit(newState) }

    /**
     * Sends the ids of all switched-on subscriptions, e.g. basic id 1 checked and list items 2
     * (checked) and 3 (unchecked) give [1, 2].
     */
    internal fun trackActiveSubscriptions(event: CinemaAnalyticsEvent) {
        trackAnalytics(
            event, bundleOf(
                Param.ACTIVE_PACKETS.value to filterAnalyticsData(
                    basicSubscription = (_basicSubscription.value as? Result.Success)?.value,
                    servicesSubscriptions = (_subscriptionsUiState.value as? UIState.Success)?.data
                )
            )
        )
    }

    /**
     * A source that is not loaded as a Success arrives here as null and contributes no ids.
     */
    private fun filterAnalyticsData(
        basicSubscription: SubscriptionUiState?,
        servicesSubscriptions: List<SubscriptionUiState>?,
    ): MutableList<Long> {
        val result = mutableListOf<Long>()

        // The basic id goes first, so it always leads the list when checked.
        if (basicSubscription?.isChecked == true) {
            result.add(basicSubscription.id)
        }

        // List order is kept; a null list is skipped by the safe calls and leaves the result
        // unchanged.
        servicesSubscriptions?.filter {
            it.isChecked
        }?.forEach {
            result.add(it.id)
        }

        return result
    }

    // логирует ошибку корутины с тегом класса
    private fun coroutinesExceptionHandler() = CoroutineExceptionHandler { _, exception ->
        Timber.tag(SubscriptionsViewModel::class.simpleName ?: "")
            .w(exception.message ?: String.empty())
    }
}
