/*
 * Backs the edit-phone screen: it sends an analytics event when created, and sendNewData passes
 * each result of the personal-data scenario to the state handler. It implements
 * EditingPhoneEmailDelegate by forwarding calls to the injected delegate and hands that same
 * delegate to the handler, so the handler acts on the object the screen reaches through this view
 * model. Each coroutine it starts has an exception handler that only logs a warning.
 */
package net.calmelor.feature.notifications_impl.presenter.editphone

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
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

internal class EditPhoneViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val editDataStateHandler: EditDataStateHandler,
    private val dataScenario: PersonalDataScenario,
    private val sendDataDelegate: EditingPhoneEmailDelegate
) : ViewModel(),
    EditingPhoneEmailDelegate by sendDataDelegate {

    init {
        // Runs once per view model instance; a ViewModel outlives configuration changes, so
        // rotation does not send the event again.
        trackAnalytics(NotificationsAnalyticsEvent.EDITING_PHONE__)
    }

    /**
     * Launches in the caller's scope rather than viewModelScope, so the collection is cancelled
     * with that scope, and results reach the handler in the order they are emitted.
     */
    fun sendNewData(data: EditData, scope: CoroutineScope) {
        scope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(EditPhoneViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            dataScenario.sendNewData(data)
                .collect { result ->
                    editDataStateHandler.handle(result, sendDataDelegate)
                }
        }
    }

    internal fun trackAnalytics(event: NotificationsAnalyticsEvent, bundle: Bundle? = null) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.tag(EditPhoneViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            // The Provider is asked for the analytics API on every call, inside the coroutine.
            analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
        }
    }
}
