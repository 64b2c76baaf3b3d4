/*
 * Exposes the state an intercom card needs: snapshot, live and open-button availability, archive
 * sound and access info, a camera lookup and one-time entry codes. Use-case flows are turned into
 * LiveData with asLiveData, so each is collected only while observed. Camera results go through
 * setRequestValue into a Resource-wrapped LiveData. Entry codes are fetched in viewModelScope and
 * kept in a StateFlow until clearEntryCodes resets them. Analytics calls take the API from the
 * Provider on every call.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.mainCard

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getisshared.YardIntercomIsSharedUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import timber.log.Timber

internal class IntercomMainCardViewModel @Inject constructor(
    private val streetsFeatureApi: StreetsFeatureApi?,
    private val isSharedUseCase: YardIntercomIsSharedUseCase,
    private val analytics: Provider<AnalyticsApi>,
    private val getEntryCodesUseCase: GetEntryCodesUseCase,
    servicesAccessScenario: YardServicesAccessScenario,
    hasArchiveSoundUseCase: HasPlayerArchiveSoundUseCase,
    getAccessInfoUseCase: GetAccessInfoUseCase
) : ViewModel() {

    /**
     * Snapshot, live and open-button availability all come from the same scenario, each with its
     * own blocking type.
     */
    val snapshotAvailability: LiveData<YardServicesAvailability> =
        servicesAccessScenario.getServiceAvailability(YardBlockingType.INTERCOM_SNAPSHOT)
            .asLiveData()
    val liveAvailability: LiveData<YardServicesAvailability> =
        servicesAccessScenario.getServiceAvailability(YardBlockingType.INTERCOM_LIVE).asLiveData()
    val hasArchiveSound: LiveData<Boolean> = hasArchiveSoundUseCase.invoke().asLiveData()
    /**
     * Holds a nullable YardAccess, so observers must handle null.
     */
    val hasUdr: LiveData<YardAccess?> = getAccessInfoUseCase.invoke().asLiveData()
    val openBtnAvailability: LiveData<YardServicesAvailability> =
        servicesAccessScenario.getServiceAvailability(YardBlockingType.INTERCOM_OPEN_BTN)
            .asLiveData()

    private var _camsByUuid = MutableLiveData<Resource<Map<String, CameraInfo>>>()
    val camsByUuid: LiveData<Resource<Map<String, CameraInfo>>>
        get() = _camsByUuid

    private val _codes = MutableStateFlow<IntercomEntryCodes?>(null)
    val codes = _codes.asStateFlow()

    /**
     * Does nothing and returns null when the item or its uuid is null. When the streets API or its
     * camera service is absent, the request yields an empty map instead of failing.
     */
    internal fun loadCamByUuid(item: DomofonRelays?) = item?.uuid?.let {
        _camsByUuid.setRequestValue {
            streetsFeatureApi?.serviceCams()?.getCamByUuid(arrayListOf(it))
                ?: mapOf()
        }
    }

    /**
     * Returns the use case result unchanged.
     */
    internal fun checkIsShared(data: DomofonRelays) = isSharedUseCase.invoke(data)


    /**
     * The two overloads send events to different tracker methods. The default bundle is a new
     * empty Bundle on each call.
     */
    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    fun getEntryCodes(relayId: String) {
        // A failure is only logged as a warning tagged with the class name, and _codes keeps its
        // previous value.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(this::class.simpleName ?: "").w(throwable.message ?: "")
            }
        ) {
            val res = getEntryCodesUseCase.invoke(relayId)
            // Codes without a QR payload and without a one-time code are not published
            val codes = if (!res.qrCodeContent.isNullOrEmpty() || !res.oneTimeCode.isNullOrEmpty())
                res
            else null

            codes?.let { _codes.emit(it) }
        }
    }

    fun clearEntryCodes() {
        // StateFlow skips values equal to the current one. Clearing first lets a later fetch of
        // identical codes notify collectors again.
        _codes.value = null
    }
}
