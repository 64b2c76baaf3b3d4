/*
 * Holds the state of the quick connection page and loads it through use cases. The current screen
 * lives in a StateFlow that both the loading coroutine and the fragment read directly. Components,
 * the connection result, the icon and the no-internet flag are LiveData that the fragment
 * observes. Components for the AVAILABLE screen load on creation, changeQuickConnectionState
 * cancels the running load and starts one for the new screen, and startQuickConnection runs the
 * connection for the selected service and updates the icon and result together.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.calmelor.feature.promotions_impl.analytics.toTypeAddress
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase
import net.calmelor.feature.promotions_impl.domain.quick.cases.GetUiComponentsUseCase
import net.calmelor.feature.promotions_impl.domain.quick.cases.StartQuickConnectUseCase
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnect
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionScreen
import net.calmelor.feature.promotions_impl.domain.quick.models.QuickConnectionUIComponents
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.OrderUiMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import javax.inject.Inject

class QuickConnectionViewModel @Inject constructor(
    private val selectedServiceUseCase: GetSelectedServiceUseCase,
    private val getUiComponentsUseCase: GetUiComponentsUseCase,
    private val startQuickConnectUseCase: StartQuickConnectUseCase,
    private val orderUiMapper: OrderUiMapper
) : ViewModel() {


    /**
     * Состояние квиккона
     */
    private val _iconState = MutableLiveData(QuickConnectedIconState.INFO)
    val iconState = _iconState.immutable

    private val _notConnected = MutableLiveData(false)
    val notConnected = _notConnected.immutable

    /**
     * Экран который отображается
     */
    private val _quickScreen: MutableStateFlow<QuickConnectionScreen> = MutableStateFlow(QuickConnectionScreen.AVAILABLE)
    val quickScreen = _quickScreen.asStateFlow()

    /**
     * Компоненты экрана
     */
    private val _uiComponents = MutableLiveData<UIState<QuickConnectionUIComponents>>(UIState.Loading)
    val uiComponents = _uiComponents.immutable

    /**
     * Has no initial value, so observers receive nothing until startQuickConnection posts Loading.
     */
    private val _quickConnectionState = MutableLiveData<UIState<QuickConnect>>()
    val quickConnectionState = _quickConnectionState.immutable

    /**
     * Kept so that a screen change can cancel the previous load before starting a new one.
     */
    private var uiComponentsJob: Job? = null

    init {
        uiComponentsJob = getUiComponents()
    }

    private fun getSelectedService(): SelectedService = selectedServiceUseCase()

    /**
     * Reads the screen when the coroutine runs and keeps collecting the use case's flow until the
     * job is cancelled, with each emission replacing uiComponents. NoInternet also raises
     * notConnected and sets a Failure without a message.
     */
    internal fun getUiComponents() = viewModelScope.launch {
        getUiComponentsUseCase(_quickScreen.value).collect {
            when (it) {
                is Result.Failure -> {
                    _uiComponents.postValue(UIState.Failure(it.errorBodyMessage))
                }
                Result.NoInternet -> {
                    _notConnected.postValue(true)
                    _uiComponents.postValue(UIState.Failure())
                }
                is Result.Success -> {
                    // A null success value becomes a Failure through toNotNullUiState.
                    _uiComponents.postValue(it.value.toNotNullUiState())
                }
            }
        }
    }

    internal fun changeQuickConnectionState(state: QuickConnectionScreen) {
        // The old load is cancelled first so that its emissions stop. The screen must be set
        // before the relaunch so the new load reads it. Loading is set with value rather than
        // postValue, which requires the main thread, so the fragment sees it before anything from
        // the new load.
        uiComponentsJob?.cancel()
        _uiComponents.value = UIState.Loading
        _quickScreen.value = state
        uiComponentsJob = getUiComponents()
    }

    internal fun startQuickConnection() = viewModelScope.launch {
        _quickConnectionState.postValue(UIState.Loading)
        // A missing address, tariff or promotion is passed as an empty id, and a missing tariff is
        // passed as no cable TV. The selected service is fetched again for each argument.
        startQuickConnectUseCase(
            getSelectedService().address?.flatId ?: String.empty(),
            getSelectedService().tariff?.id ?: String.empty(),
            getSelectedService().promotion?.id ?: String.empty(),
            getSelectedService().tariff?.isKtv ?: false
        ).run {
            when (this) {
                is Result.Failure -> {
                    _quickConnectionState.postValue(UIState.Failure(errorBodyMessage))
                }
                Result.NoInternet -> {
                    _notConnected.postValue(true)
                }
                is Result.Success -> {
                    // The icon is DONE only when value is non-null and its result is true. A null
                    // value gives the FAILURE icon and, through toNotNullUiState, a Failure state,
                    // so the fragment shows the unknown error alert.
                    _iconState.postValue(
                        if (value?.result == true)
                            QuickConnectedIconState.DONE
                        else
                            QuickConnectedIconState.FAILURE
                    )
                    _quickConnectionState.postValue(value.toNotNullUiState())
                }
            }
        }
    }

    /**
     * Collects analytics parameters from the selected address, tariff and promotion. The sum is
     * the total from orderUiMapper, and enter_method is the given openBy.
     */
    internal fun getPromotionInfoParam(openBy: String): Bundle {
        val selectedData = selectedServiceUseCase()
        val uiState = orderUiMapper.map(selectedData)

        return bundleOf(
            "address" to selectedData.address?.shortAddress,
            "type_address" to selectedData.address?.flatType.toTypeAddress(),
            "building_id" to selectedData.address?.buildingId,
            "flat_id" to selectedData.address?.flatId,
            "name_tariff" to selectedData.tariff?.name,
            "tariff_id" to selectedData.tariff?.id,
            "name_action" to selectedData.promotion?.name,
            "state" to selectedData.ktvEnabled,
            "sum" to uiState.total,
            "enter_method" to openBy
        )
    }

    /**
     * Wraps a nullable value: a non-null value becomes Success, and null becomes a Failure without
     * a message.
     */
    private fun <T> T.toNotNullUiState(): UIState<T> = this?.let {
        UIState.Success(it)
    } ?: UIState.Failure()
}
