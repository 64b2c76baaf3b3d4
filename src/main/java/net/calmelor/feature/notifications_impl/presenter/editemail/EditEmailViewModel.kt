/*
 * Holds the state for the edit-email screen. On creation it records an analytics event. Edited
 * data goes to a scenario, and each response it emits is passed to a state handler along with the
 * delegate. Work launched here logs failures as warnings through a shared exception handler.
 */
package net.calmelor.feature.notifications_impl.presenter.editemail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.calmelor.feature.notifications_impl.analytics.NotificationsAnalyticsEvent
import net.calmelor.feature.notifications_impl.domain.handler.EditDataStateHandler
import net.calmelor.feature.notifications_impl.domain.scenario.data.PersonalDataScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.phoneemail.EditData
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate
import timber.log.Timber

/**
 * Members of EditingPhoneEmailDelegate are forwarded to sendDataDelegate, the same instance handed
 * to editDataStateHandler in sendNewData.
 */
class EditEmailViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val editDataStateHandler: EditDataStateHandler,
    private val dataScenario: PersonalDataScenario,
    private val sendDataDelegate: EditingPhoneEmailDelegate,
) : ViewModel(), EditingPhoneEmailDelegate by sendDataDelegate {

    init {
        // Runs once per instance, so a configuration change that keeps the view model does not
        // repeat the event.
        trackAnalytics(NotificationsAnalyticsEvent.EDITING_EMAIL__)
    }

    internal fun trackAnalytics(
        event: NotificationsAnalyticsEvent,
        bundle: Bundle? = null,
    ) {
        // viewModelScope cancels this tracking when the view model is cleared, and the provider is
        // only resolved inside the coroutine.
        viewModelScope.launch(EmptyCoroutineContext + loggingExceptionHandler()) {
            analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
        }
    }

    fun sendNewData(
        data: EditData,
        scope: CoroutineScope,
    ) {
        // Uses the caller's scope rather than viewModelScope, so the collection lives and is
        // cancelled with that scope.
        scope.launch(EmptyCoroutineContext + loggingExceptionHandler()) {
            // Responses are handled one at a time in emission order, and an exception ends the
            // collection.
            dataScenario.sendNewData(data).collect { editDataResponse ->
                editDataStateHandler.handle(editDataResponse, sendDataDelegate)
            }
        }
    }

    // Logs uncaught coroutine failures as warnings tagged with this class name
    private fun loggingExceptionHandler(): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val message = exception.message ?: String.empty()
                // simpleName is nullable, so an empty tag is the fallback.
                Timber.tag(EditEmailViewModel::class.simpleName ?: "").w(message)
            }
        }
}
