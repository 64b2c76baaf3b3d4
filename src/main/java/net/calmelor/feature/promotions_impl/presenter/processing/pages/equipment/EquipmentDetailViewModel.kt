/*
 * Backs an equipment detail screen. It keeps the equipment model handed to init and publishes its
 * credit state and a one-off info message as StateFlows. Adds and installment toggles go to use
 * cases and send analytics events. init must run first: until it sets equipmentUiState and
 * creditState, addEquipment and changeCreditState do nothing.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.domain.processing.AddEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCreditStateUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiCreditState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class EquipmentDetailViewModel @Inject constructor(
    private val addEquipmentUseCase: AddEquipmentUseCase,
    private val updateCreditStateUseCase: UpdateCreditStateUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val trackApi: TrackApi,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {

    init {
        // The screen-view event is sent once per ViewModel, at construction, before init has
        // provided any equipment.
        trackAnalytics(PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CARD_SCREEN_VIEW)
    }

    /**
     * Shared mutable model: addEquipment changes its count in place, and updateInfoMessage reads
     * its name and groupType when it runs.
     */
    var equipmentUiState: EquipmentUiState? = null

    private val _infoMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Null means no message to show; updateInfoMessage either sets the text or clears it.
     */
    val infoMessage: StateFlow<String?> = _infoMessage

    private val _creditState: MutableStateFlow<EquipmentUiCreditState?> = MutableStateFlow(null)
    /**
     * Seeded from equipmentUiState.creditState in init and afterwards changed only by
     * changeCreditState.
     */
    val creditState: StateFlow<EquipmentUiCreditState?> = _creditState.asStateFlow()

    fun isEnabledCreditEquipment() = remoteSettingsConfigManager.getSelfPlanningEquipmentCreditEnabled()

    /**
     * Failures inside the coroutine are logged as Timber warnings instead of propagating.
     */
    internal fun init(equipmentUiState: EquipmentUiState?) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(EquipmentDetailViewModel::class.simpleName.orEmpty())
                .w(throwable.message.orEmpty())
        }
    ) {
        this@EquipmentDetailViewModel.equipmentUiState = equipmentUiState

        val updatedCreditState = equipmentUiState?.creditState

        _creditState.emit(updatedCreditState)
    }

    internal fun addEquipment(count: Int) {
        // The use case gets a copy carrying the credit state from the flow, because after
        // changeCreditState that can differ from the one stored in the model.
        equipmentUiState?.let { equipmentUiState ->
            addEquipmentUseCase.invoke(
                equipmentUiState.copy(
                    creditState = creditState.value,
                ),
                count,
            )
            // Both counts are taken before the model is mutated below. With count 0 and count
            // argument 1, it gets newCount 1 and oldCount 0, so the message is shown.
            updateInfoMessage(
                newCount = equipmentUiState.count + count,
                oldCount = equipmentUiState.count,
                info = equipmentUiState.name,
            )

            // The count is updated last, so the use case call and the message check above both see
            // the previous count.
            equipmentUiState.count = equipmentUiState.count + count
        }
    }

    internal fun changeCreditState(newIsCredit: Boolean) {
        // Both the credit state and the equipment must be present; otherwise nothing is tracked or
        // updated.
        creditState.value?.let { creditState ->
            equipmentUiState?.let { equipmentUiState ->
                trackAnalytics(
                    event = if (newIsCredit) {
                        PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CARD_INSTALLMENTS_SWITCH_ON
                    } else {
                        PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CARD_INSTALLMENTS_SWITCH_OFF
                    },
                    params = bundleOf(
                        PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipmentUiState.name,
                        PromotionsEquipmentEventParams.CREDIT_TIME.value to creditState.creditTime,
                        PromotionsEquipmentEventParams.CREDIT_PAYMENT.value to creditState.creditPrice
                    )
                )

                // The use case gets the toggled copy, and the flow is updated afterwards so
                // subscribers see the new isCredit.
                updateCreditStateUseCase.invoke(
                    equipment = equipmentUiState,
                    creditState = creditState.copy(isCredit = newIsCredit)
                )
                _creditState.update {
                    it?.copy(isCredit = newIsCredit)
                }
            }
        }
    }

    internal fun trackAnalytics(event: BaseEvent, params: Bundle? = null) {
        trackApi.trackAnalyticsEvent(event, params)
    }

    private fun updateInfoMessage(newCount: Int, oldCount: Int, info: String?) =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(EquipmentDetailViewModel::class.simpleName.orEmpty())
                    .w(throwable.message.orEmpty())
            }
        ) {
            // Any change that is not exactly 0 to 1 clears the message. For example, adding 2 from
            // 0 gives newCount 2 and clears it.
            if (!checkNeedInfo(oldCount = oldCount, newCount = newCount)) {
                _infoMessage.emit(null)
                return@launch
            }

            _infoMessage.emit(
                resourceProvider.string(
                    R.string.processing_choice_of_equipment_info,
                    info.orEmpty()
                )
            )

            val params = bundleOf(
                PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipmentUiState?.name,
                PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to equipmentUiState?.groupType,
            )
            // The toast event is sent only on the path where the message was actually set.
            trackAnalytics(
                event = PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CARD_TOAST_VIEW,
                params = params,
            )
        }

    // The info message is shown only when the first item is added
    private fun checkNeedInfo(newCount: Int, oldCount: Int) =
        (newCount == 1) && (oldCount == 0)
}
