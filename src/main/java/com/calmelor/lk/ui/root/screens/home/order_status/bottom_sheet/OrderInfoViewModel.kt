/*
 * Loads order status info for a bottom sheet and exposes the outcome as a StateFlow of UIState,
 * then reports a show event to analytics when data arrives. fetch resets the state to Loading,
 * calls the use case and maps Success, Failure and NoInternet onto UIState. On success the new
 * state is emitted before the analytics parameters are built, because getOrderStatusEventParam
 * reads its fields from the current state value. Coroutine exceptions are not rethrown but logged
 * as Timber warnings.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.lk.model.root.data.OrderStatusInfoModel
import com.calmelor.lk.model.root.order_status.GetOrderStatusInfoUseCase
import com.calmelor.lk.ui.root.screens.home.order_status.analytics.OrderStatusAnalyticsEvent
import com.calmelor.lk.ui.root.screens.home.order_status.analytics.OrderStatusAnalyticsParam
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

/**
 * ViewModel компонента получения данных по статусу заявки.
 *
 * @property getOrderStatusInfoUseCase интерактор получения данные по статусу заявки
 * @property analytics поставщик аналитики
 * @property userSessionFeatureApi интерфейс локального хранилища для работы с пользовательскими данными
 */
class OrderInfoViewModel @Inject constructor(
    private val getOrderStatusInfoUseCase: GetOrderStatusInfoUseCase,
    private val analytics: Provider<AnalyticsApi>,
    private val userSessionFeatureApi: UserSessionFeatureApi
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before any fetch result arrives.
     */
    private val _orderInfoState = MutableStateFlow<UIState<OrderStatusInfoModel>>(UIState.Loading)
    val orderInfoState = _orderInfoState.asStateFlow()

    /**
     * Получение данных по статусу заявки
     *
     * @param typeOrder тип заявки
     * @param idOrder идентификатор заявки
     */
    fun fetch(
        typeOrder: String,
        idOrder: Int
    ): Job = viewModelScope.launch(
        // Ошибки корутины только логируются
        EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
            val message = exception.message ?: String.empty()
            Timber.tag(OrderInfoViewModel::class.simpleName ?: "").w(message)
        }
    ) {
        // Each call resets the state to Loading, so a repeated fetch shows loading again even
        // after an earlier success.
        _orderInfoState.emit(UIState.Loading)

        when (val result = getOrderStatusInfoUseCase.invoke(typeOrder, idOrder)) {
            is Result.Success -> {
                // A Success with a null value emits nothing and tracks no event, leaving the state
                // at Loading.
                result.value?.let {
                    _orderInfoState.emit(UIState.Success(it))
                    val trackEvent = OrderStatusAnalyticsEvent.MAIN_SCREEN_BOT_SHEET_ORDER_STATUS_SHOW
                    // Must run after the Success emit above: StateFlow updates its value
                    // immediately, so getOrderStatusEventParam sees the new data rather than
                    // Loading and an empty bundle.
                    val params = getOrderStatusEventParam().apply {
                        // flatId may be null, in which case the key is stored with a null value.
                        putString(
                            "flat_id",
                            userSessionFeatureApi.addressUserInfo().address?.flatId
                        )
                    }
                    trackEvent(trackEvent, params)
                }
            }

            is Result.Failure -> _orderInfoState.emit(UIState.Failure(result.errorMessage))
            is Result.NoInternet -> _orderInfoState.emit(UIState.Failure())
        }
    }

    /**
     * The analytics provider is resolved on every call; params default to an empty bundle.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, params)
    }

    internal fun getOrderStatusEventParam(): Bundle {
        val data = orderInfoState.value

        // For Loading or Failure the result is an empty bundle, so events tracked then carry no
        // order fields.
        return if (data is UIState.Success) {
            bundleOf(
                OrderStatusAnalyticsParam.TYPE_BAR.value to data.data.type,
                OrderStatusAnalyticsParam.REQUEST_ID.value to data.data.id,
                OrderStatusAnalyticsParam.STATUS.value to data.data.status,
                OrderStatusAnalyticsParam.TITLE.value to data.data.title
            )
        } else {
            bundleOf()
        }
    }
}
