/*
 * Presents a yard intercom's temporary guest code and lets the user create, delete and copy it.
 * The screen state comes from the scenario's guest code flow, and loading starts as soon as the
 * view model is built. Create and delete run on viewModelScope and report their progress through
 * single-fire events that carry Loading, then Success or Failure. Most user actions also send an
 * analytics event and a screen event. A timestamp records when access was last shared.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.yard_impl.data.model.GuestCodeState
import net.calmelor.feature.yard_impl.domain.scenario.guestcode.YardGuestCodeScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.ClipboardHelper
import net.calmelor.common.presentation.livedata.SingleLiveEvent

import timber.log.Timber

class YardTemporaryAccessViewModel @Inject constructor(
    private val yardGuestCodeScenario: YardGuestCodeScenario,
    private val analytics: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension,
    private val clipboardHelper: ClipboardHelper,
) : ViewModel() {

    /**
     * asLiveData collects the scenario's flow only while this LiveData has active observers, so
     * load, create and delete results reach the screen through the scenario rather than being
     * written here.
     */
    val state: LiveData<GuestCodeState> = yardGuestCodeScenario.guestCodeState.asLiveData()

    val deleteActionResult = SingleLiveEvent<UIState<String>>()

    val createActionResult = SingleLiveEvent<UIState<String>>()

    /**
     * Starts at 0 and changes only when setHasSharedAccessTime is called.
     */
    private val _sharedAccessTime = MutableLiveData(0L)
    val sharedAccessTime: LiveData<Long>
        get() = _sharedAccessTime.immutable

    init {
        loadCode()
    }

    private fun loadCode() {
        // Any exception from loading is logged with the class name as tag and then dropped, so a
        // failed load leaves state unchanged and the app keeps running.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(YardTemporaryAccessViewModel::class.simpleName ?: "")
                    .w(exception.message ?: String.empty())
            }
        ) { yardGuestCodeScenario.loadGuestCode() }
    }

    internal fun createCode() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(YardTemporaryAccessViewModel::class.simpleName ?: "")
                    .w(exception.message ?: String.empty())
            }
        ) {
            // Loading is posted before the suspending call, so the screen can show progress while
            // the code is created.
            createActionResult.postValue(UIState.Loading)
            when (val result = yardGuestCodeScenario.createGuestCode()) {
                is Result.Success -> if (result.value != null) {
                    createActionResult.postValue(UIState.Success(String.empty()))
                    trackEvent(AnalyticsEvent.YARD_TEMPORARY_CODE_CREATE_OK)
                    trackScreen(ScreenEvent.YARD_TEMPORARY_CODE_CREATE_OK)
                }
                is Result.Failure -> {
                    // The Failure text comes from resources, so the screen shows it as given.
                    val errorMessage =
                        resourceProvider.string(R.string.yard_code_grant_temporary_error_create)
                    createActionResult.postValue(UIState.Failure(errorMessage))
                    trackEvent(AnalyticsEvent.YARD_TEMPORARY_CODE_CREATE_FAIL)
                    trackScreen(ScreenEvent.YARD_TEMPORARY_CODE_CREATE_FAIL)
                }
                is Result.NoInternet -> createActionResult.postValue(UIState.Failure())
            }
        }
        // These lines run right after launch returns, so the click is tracked without waiting for
        // the creation to succeed or fail.
        trackEvent(AnalyticsEvent.YARD_TEMPORARY_CODE_CREATE_CLICK)
        trackScreen(ScreenEvent.YARD_TEMPORARY_CODE_CREATE_CLICK)
    }

    internal fun deleteCode() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(YardTemporaryAccessViewModel::class.simpleName ?: "")
                    .w(exception.message ?: String.empty())
            }
        ) {
            deleteActionResult.postValue(UIState.Loading)
            when (val result = yardGuestCodeScenario.deleteGuestCode()) {
                is Result.Success -> if (result.value != null) {
                    // Unlike creation, a delete Success carries a message for the screen.
                    val successMessage =
                        resourceProvider.string(R.string.yard_code_grant_temporary_deleted)
                    deleteActionResult.postValue(UIState.Success(successMessage))
                }
                is Result.Failure -> {
                    val errorMessage =
                        resourceProvider.string(R.string.yard_code_grant_temporary_error_delete)
                    deleteActionResult.postValue(UIState.Failure(errorMessage))
                }
                is Result.NoInternet -> deleteActionResult.postValue(UIState.Failure())
            }
        }
        // The remove event is sent as soon as the delete is requested, whatever its result.
        trackEvent(AnalyticsEvent.YARD_TEMPORARY_CODE_REMOVE)
        trackScreen(ScreenEvent.YARD_TEMPORARY_CODE_REMOVE)
    }

    internal fun trackEvent(event: AnalyticsEvent) {
        // The provider is resolved on every call, and the call runs on the caller's thread.
        analytics.get().trackApi().trackEvent(event)
    }

    internal fun trackScreen(event: ScreenEvent) {
        // Screen tracking runs in a coroutine, so any exception is logged rather than thrown to
        // the caller.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.tag(YardTemporaryAccessViewModel::class.simpleName ?: "")
                    .w(exception.message ?: String.empty())
            }
        ) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    internal fun copyToClipboard(label: String, text: CharSequence) {
        clipboardHelper.copy(label, text)
        trackEvent(AnalyticsEvent.YARD_TEMPORARY_CODE_COPY)
        trackScreen(ScreenEvent.YARD_TEMPORARY_CODE_COPY)
    }

    internal fun setHasSharedAccessTime() {
        // Stores the current epoch time in milliseconds, and postValue lets this be called from
        // any thread.
        _sharedAccessTime.postValue(System.currentTimeMillis())
    }
}
