/*
 * Holds the intercom handset screen state in two LiveData streams: one for the current handset
 * status and one for the result of toggling it. Each operation first posts a loading Resource,
 * then runs the handset handler's suspend call in viewModelScope and turns its Result into a
 * success or error Resource. Failure messages are resolved to strings through the resource
 * provider, and toggles also send an analytics event. Exceptions thrown inside the coroutines are
 * only logged, so the matching stream keeps its loading value.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services.handset

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_api.models.TdHandsetResult
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.models.Result
import timber.log.Timber

internal class YardIntercomHandsetViewModel @Inject constructor(
    private val callFeatureApi: CallFeatureApi,
    private val analytics: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension,
) : ViewModel() {

    /**
     * Written only with postValue, so updates may come from any thread, and values posted in quick
     * succession can merge so that observers see only the last one.
     */
    private val _handsetStatus = MutableLiveData<Resource<TdHandsetStatus>>()
    val handsetStatus: LiveData<Resource<TdHandsetStatus>>
        get() = _handsetStatus.immutable

    private val _handsetToggleStatusResult = MutableLiveData<Resource<TdHandsetResult>>()
    val handsetToggleStatusResult = _handsetToggleStatusResult.immutable

    internal fun init() {
        getHandsetStatus()
    }

    /**
     * Posts loading, then fetches the status. A success with a null value, any Result case not
     * listed, or a thrown exception posts nothing more, so observers stay on loading.
     */
    fun getHandsetStatus() {
        _handsetStatus.postValue(Resource.loading())

        // Logs the exception message as a warning, tagged with the class name, and does not post
        // an error.
        val handler = CoroutineExceptionHandler { _, err ->
            Timber.tag(YardIntercomHandsetViewModel::class.simpleName.orEmpty()).w(err.message.orEmpty())
        }

        viewModelScope.launch(context = handler) {
            when (val result = callFeatureApi.handsetHandler().getHandsetStatus()) {
                is Result.Success -> {
                    result.value?.let {
                        _handsetStatus.postValue(Resource.success(it))
                    }
                }

                is Result.Failure -> {
                    // The error code picks the message through getStatusError, so 422 gives the
                    // validation text and any other code, including null, gives the service text.
                    _handsetStatus.postValue(
                        Resource.error(
                            resourceProvider.string(
                                getStatusError(
                                    result.errorCode
                                )
                            )
                        )
                    )
                }

                is Result.NoInternet -> {
                    // No internet gives an error built from String.empty() rather than a resource
                    // string.
                    _handsetStatus.postValue(
                        Resource.error(
                            String.empty()
                        )
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * isChecked only chooses the analytics event; the handler's toggle call takes no argument, so
     * the new state comes from the result.
     */
    internal fun toggleHandsetStatus(isChecked: Boolean) {
        trackHandsetToggle(isChecked)
        _handsetToggleStatusResult.postValue(Resource.loading())

        val handler = CoroutineExceptionHandler { _, err ->
            Timber.tag(YardIntercomHandsetViewModel::class.simpleName.orEmpty()).w(err.message.orEmpty())
        }

        viewModelScope.launch(context = handler) {
            when (val result = callFeatureApi.handsetHandler().toggleHandsetStatus()) {
                is Result.Success -> {
                    result.value?.let {
                        _handsetToggleStatusResult.postValue(Resource.success(it))
                    }
                }

                is Result.Failure -> {
                    // Unlike the status request, a toggle failure ignores the error code and
                    // always shows the default message.
                    _handsetToggleStatusResult.postValue(
                        Resource.error(
                            resourceProvider.string(R.string.yard_toggle_handset_status_error_default)
                        )
                    )
                }

                is Result.NoInternet -> {
                    _handsetToggleStatusResult.postValue(
                        Resource.error(
                            String.empty()
                        )
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    @StringRes
    private fun getStatusError(statusCode: Int?): Int {
        // Only an exact 422 matches; for example, 500 or null falls through to the service error.
        return if (statusCode == 422) {
            R.string.intercom_handset_message_validation_error
        } else {
            R.string.intercom_handset_message_service_error
        }
    }

    private fun trackHandsetToggle(isChecked: Boolean) {
        // Gets the analytics API from the Provider on every toggle rather than holding one
        // instance.
        analytics.get()
            .trackApi()
            .trackEvent(
                if (isChecked) {
                    AnalyticsEvent.DOMOFON_SETTINGS_HANDSET_ON
                } else {
                    AnalyticsEvent.DOMOFON_SETTINGS_HANDSET_OFF
                }
            )
    }
}
