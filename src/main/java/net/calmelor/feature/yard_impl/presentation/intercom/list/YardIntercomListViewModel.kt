/*
 * Backs a screen listing intercom relays by turning scenario flows into LiveData for the list, the
 * service availability of the open button and a refresh flag. The refresh flag is shared by
 * pull-to-refresh and deletion, so either one drives the same progress indicator. A deletion
 * result becomes exactly one success or error text, posted through one-shot events. Entry codes
 * for a relay are fetched on demand into a StateFlow, and analytics calls resolve the tracker
 * lazily through a Provider.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import com.calmelor.extensions.empty

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.scenario.intercom.fulllist.YardIntercomFullListScenario
import net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import timber.log.Timber

class YardIntercomListViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val listScenario: YardIntercomFullListScenario,
    private val analytics: Provider<AnalyticsApi>,
    private val getEntryCodesUseCase: GetEntryCodesUseCase,
    servicesAccessScenario: YardServicesAccessScenario,
    remoteConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Both remote settings values are read once at construction and do not follow later config
     * changes.
     */
    val intercomBlockId: String = remoteConfigManager.getYardPageIntercomBlockId()

    /**
     * Set to true before and false after each refresh and delete coroutine; it is exposed only
     * through isRefreshing().
     */
    private val _isRefreshing =
        MutableStateFlow(false)

    val searchListSize = remoteConfigManager.getSearchListSize()
    /**
     * Created once per ViewModel, so every observer shares the same availability stream.
     */
    val openBtnAvailability: LiveData<YardServicesAvailability> =
        servicesAccessScenario.getServiceAvailability(YardBlockingType.INTERCOM_OPEN_BTN)
            .asLiveData()
    /**
     * Each call wraps a fresh scenario flow, so callers should observe the returned LiveData
     * rather than call this repeatedly.
     */
    fun getList(showMainList: Boolean): LiveData<List<DomofonRelays>?> {
        return listScenario.getList(showMainList).asLiveData()
    }

    fun getTitle(showMainList: Boolean): String {
        return if (showMainList)
            resourceProvider.string(R.string.yard_intercom_label)
        else resourceProvider.string(R.string.yard_shared_intercom_label)
    }

    /**
     * The flag goes back to false only after the scenario's suspend refresh returns.
     */
    internal fun refresh(showMainList: Boolean) {
        viewModelScope.launch {
            _isRefreshing.emit(true)
            listScenario.refresh(showMainList)
            _isRefreshing.emit(false)
        }
    }

    /**
     * Stays null until a fetch yields codes with hasCodes; a later fetch without codes keeps the
     * previous value.
     */
    private val _codes: MutableStateFlow<IntercomEntryCodes?> = MutableStateFlow(null)
    val codes: StateFlow<IntercomEntryCodes?> = _codes.asStateFlow()

    fun isRefreshing(): LiveData<Boolean> = _isRefreshing.asLiveData()
    /**
     * The tracker is obtained before launching, and exceptions thrown by the tracking calls are
     * logged as warnings instead of crashing; the returned Job lets callers wait for or cancel the
     * tracking.
     */
    internal fun trackScreen(): Job {
        val tracker = analytics.get().trackApi()
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.tag(YardIntercomListViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty()) }) {
            tracker.trackEvent(AnalyticsEvent.DOMOFON_VIEW)
            tracker.trackScreen(ScreenEvent.DOMOFON_LIST)
        }
    }


    internal fun trackEvent(event: AnalyticsEvent) {
        analytics.get().trackApi().trackEvent(event)
    }

    val onSuccessMessage = SingleLiveEvent<String>()
    val onErrorMessage = SingleLiveEvent<String>()

    /**
     * At most one outcome branch matches the sealed result. A Success whose value is null posts no
     * message, Failure posts the local delete-error text naming the entrance, and NoInternet posts
     * a generic text.
     */
    fun deleteIntercom(item: DomofonRelays) {
        viewModelScope.launch {
            _isRefreshing.emit(true)
            val result = listScenario.deleteIntercom(item)

            if (result is Result.Success) {
                result.value?.let {
                    onSuccessDelete(it.status, item.entranceNum)
                }
            }
            if (result is Result.Failure) {
                result.errorMessage.run {
                    setError(
                        R.string.intercom_delete_error_msg,
                        getEntranceString(item.entranceNum)
                    )
                }
            }
            if (result is Result.NoInternet) {
                setError(R.string.yard_no_internet)
            }

            _isRefreshing.emit(false)
        }
    }

    /**
     * A successful call can still report status false, which is treated as an error. On true, the
     * shared (non-main) list is refreshed before the success text is posted.
     */
    private suspend fun onSuccessDelete(status: Boolean, entranceNum: Int?) {
        if (!status) {
            setError(R.string.intercom_delete_error_msg, getEntranceString(entranceNum))
        } else {
            listScenario.refresh(showMainList = false)
            onSuccessMessage.postValue(
                resourceProvider.string(R.string.intercom_delete_success_msg, getEntranceString(
                    entranceNum))
            )
        }
    }

    /**
     * Given 3, this formats the entrance label with 3; given null, it uses the default name
     * string.
     */
    private fun getEntranceString(num: Int?): String {
        return num?.let { resourceProvider.string(R.string.yard_entrance_label, it) }
            ?: resourceProvider.string(R.string.intercom_delete_default_name)
    }

    /**
     * The vararg is spread so resource placeholders receive each argument separately.
     */
    private fun setError(resId: Int, vararg formatArgs: Any) {
        onErrorMessage.postValue(
            resourceProvider.string(resId, *formatArgs)
        )
    }
    /**
     * Codes lacking hasCodes are discarded, so collectors of codes see only usable values.
     * Failures are logged under the main-card ViewModel's tag.
     */
    fun getEntryCodes(relayId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.tag(IntercomMainCardViewModel::class.simpleName ?: "").w(throwable.message ?: String.empty()) }) {
            val codes = getEntryCodesUseCase.invoke(relayId).takeIf { it.hasCodes }
            codes?.let { _codes.emit(it) }
        }
    }

}
