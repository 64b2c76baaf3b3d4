/*
 * Feeds the intercom preview list with lifecycle-aware LiveData: the relays from the use case,
 * plus snapshot and open-button availability. Entry codes are fetched on demand per relay and
 * pushed through a shared flow that keeps nothing for late subscribers, so a screen must already
 * be collecting codes before it calls getEntryCodes.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.preview.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import com.calmelor.extensions.empty

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain.GetIntercomsExcludeMainUseCase

import timber.log.Timber

internal class YardMainIntercomsViewModel @Inject constructor(
    private val getEntryCodesUseCase: GetEntryCodesUseCase,
    servicesAccessScenario: YardServicesAccessScenario,
    intercomsUseCase: GetIntercomsExcludeMainUseCase
): ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has an active observer. It keeps
     * collecting for a short timeout after the last observer leaves, so a quick configuration
     * change does not restart it.
     */
    val intercomsList: LiveData<List<DomofonRelays>> =
        intercomsUseCase().asLiveData()

    val snapshotAvailability: LiveData<YardServicesAvailability> =
        servicesAccessScenario.getServiceAvailability(YardBlockingType.INTERCOM_SNAPSHOT).asLiveData()
    val openBtnAvailability: LiveData<YardServicesAvailability> =
        servicesAccessScenario.getServiceAvailability(YardBlockingType.INTERCOM_OPEN_BTN).asLiveData()

    /**
     * No replay and no buffer: a value emitted with no collector is lost, and with collectors emit
     * suspends until each one takes it.
     */
    private val _codes = MutableSharedFlow<IntercomEntryCodes>()

    val codes: SharedFlow<IntercomEntryCodes> = _codes.asSharedFlow()

    fun getEntryCodes(relayId: String) {
        // The handler logs any failure as a warning and swallows it, so a failed lookup emits
        // nothing instead of crashing.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, e ->
                Timber.tag(YardMainIntercomsViewModel::class.simpleName.orEmpty()).w(e.message ?: String.empty())
            }
        ) {
            // Only codes that actually exist are published
            getEntryCodesUseCase(relayId)
                .takeIf { it.hasCodes }
                ?.let {
                    _codes.emit(it)
                }
        }
    }
}
