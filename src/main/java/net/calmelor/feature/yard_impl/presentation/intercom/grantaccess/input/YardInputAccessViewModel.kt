/*
 * Validates a name and phone typed on the grant-access input screen and exposes the error text
 * through LiveData. On success it hands a result Bundle to a callback supplied by the caller.
 * validateResult checks the name first and then the phone, so at most one error is posted per
 * call. cleanErrorMessage resets the text to empty. trackEvents sends analytics events and screen
 * events through an AnalyticsApi taken from a Provider. Screen events run in viewModelScope
 * coroutines, and their failures are only logged.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.utils.isCorrectPhoneNumber
import net.calmelor.library.core_common.utils.getValidPhoneNumber

import timber.log.Timber

class YardInputAccessViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * Starts empty, and an empty value means no error is shown. cleanErrorMessage relies on this
     * rule.
     */
    private val _errorMessage = MutableLiveData(String.empty())
    val errorMessage = _errorMessage.immutable

    /**
     * For example, name "" with any phone posts the name error and skips the phone check. Name
     * "Ann" with phone "" posts the phone error. finish is called only when both checks pass.
     */
    internal fun validateResult(name: String, phone: String, finish: (Bundle) -> Unit) {
        when {
            invalidName(name) -> setErrorMessage(R.string.yard_code_grant_input_error)
            invalidPhone(phone) -> setErrorMessage(R.string.yard_code_grant_input_phone_error)
            else -> finish(getResult(name, phone))
        }
    }

    private fun getResult(name: String, phone: String): Bundle {
        return Bundle().apply {
            putString("input_name", name)
            // Only the phone is normalised through getValidPhoneNumber; the name is passed unchanged.
            // The result keys differ from the navigation argument keys.
            putString("input_phone", getValidPhoneNumber(phone))
        }
    }

    private fun invalidName(name: String) = name.isEmpty()

    /**
     * The isEmpty check comes first, so an empty phone is rejected without calling
     * isCorrectPhoneNumber.
     */
    private fun invalidPhone(phone: String) = phone.isEmpty() || !phone.isCorrectPhoneNumber()

    private fun setErrorMessage(@StringRes resId: Int) {
        // postValue lets this run from any thread and delivers the update asynchronously. The text
        // is resolved from the string resource at the moment of the call.
        _errorMessage.postValue(resourceProvider.string(resId))
    }

    internal fun cleanErrorMessage() {
        // Posts only when the current text is non-empty, so calls made while no error is set emit
        // nothing.
        if (_errorMessage.value?.isNotEmpty() == true) _errorMessage.postValue(String.empty())
    }

    /**
     * The add-click pair is always tracked. The self-phone pair is added only when hasNoContact is
     * true, so each call tracks either two or four items.
     */
    internal fun trackEvents(hasNoContact: Boolean) {
        trackEvent(AnalyticsEvent.YARD_PERMANENT_CONTACT_ADD_CLICK)
        trackScreen(ScreenEvent.YARD_PERMANENT_CONTACT_ADD_CLICK)

        if (hasNoContact) {
            trackEvent(AnalyticsEvent.YARD_PERMANENT_PHONE_SELF)
            trackScreen(ScreenEvent.YARD_PERMANENT_PHONE_SELF)
        }
    }

    /**
     * analytics.get() runs on every call, so AnalyticsApi is fetched from the provider only when
     * something is actually sent.
     */
    private fun trackEvent(event: AnalyticsEvent, params: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, params)
    }

    private fun trackScreen(event: ScreenEvent) {
        // Unlike trackEvent, this runs in viewModelScope, so it is cancelled together with the
        // ViewModel. Exceptions are logged as warnings tagged with the class name instead of
        // propagating.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Timber.tag(YardInputAccessViewModel::class.simpleName.orEmpty())
                .w(e.message.orEmpty())
        }) {
            analytics.get().trackApi().trackScreen(event)
        }
    }
}
