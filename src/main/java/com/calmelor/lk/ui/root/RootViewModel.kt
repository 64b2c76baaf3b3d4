/*
 * Feeds the root screen with bottom-navigation badges and keyboard status, and sends analytics and
 * notification reads in the background. Four badge flows are combined into one ordered list and
 * posted to LiveData. Keyboard status from a KeyboardInformant is copied into a StateFlow, which
 * is exposed as LiveData. Every coroutine runs in viewModelScope with a handler that logs failures
 * through Timber instead of crashing. The host must call collectNavigationBadge and
 * setKeyboardStatus to start collection.
 */
package com.calmelor.lk.ui.root

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import com.calmelor.lk.model.root.cases.ShowProfileBadgeUseCase
import com.calmelor.lk.model.root.cases.ShowServicesBadgeUseCase
import com.calmelor.lk.model.root.cases.ShowYardBadgeUseCase
import com.calmelor.lk.model.root.cases.chatbadge.ShowChatBadgeScenario
import com.calmelor.lk.model.root.data.BottomNavigationBadge
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.notifications_api.domain.ReadNotificationByIdUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.keyboard.KeyboardInformant
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import timber.log.Timber

class RootViewModel @Inject constructor(
    private val analytics: AnalyticsApi,
    showProfileBadgeUseCase: ShowProfileBadgeUseCase,
    showServicesBadgeUseCase: ShowServicesBadgeUseCase,
    private val showYardBadgeUseCase: ShowYardBadgeUseCase,
    private val showChatBadgeScenario: ShowChatBadgeScenario,
    private val readNotificationByIdUseCase: ReadNotificationByIdUseCase
) : ViewModel() {

    /**
     * The profile and services flows are created once, at construction. The chat and yard flows
     * are created anew on each collectNavigationBadge call.
     */
    private val profileBadgeFlow =
        showProfileBadgeUseCase.getProfileBadgeBottomNavigation()

    private val servicesBadgeFlow =
        showServicesBadgeUseCase.getServicesBadgeBottomNavigation()

    /**
     * Бейджи на BottomNavigation
     */
    private val _navigationBadges = MutableLiveData<List<BottomNavigationBadge>>()
    val navigationBadges: LiveData<List<BottomNavigationBadge>> = _navigationBadges.immutable

    /**
     * Starts as Closed so observers get a value before any activity is attached.
     */
    private val _keyboardStatus = MutableStateFlow<KeyboardStatus>(KeyboardStatus.Closed)
    val keyboardStatus: LiveData<KeyboardStatus> = _keyboardStatus.asLiveData()

    /**
     * Waits one second before sending the event. The returned Job can be cancelled during that
     * delay, and then nothing is tracked.
     */
    internal fun trackAnalytics(event: BaseEvent, params: Bundle? = null): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(RootViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }) {
            delay(1_000)
            analytics.trackApi()
                .trackAnalyticsEvent(event, params)
        }

    /**
     * Calling this twice starts a second, parallel collector, because no job is kept here to
     * cancel.
     */
    internal fun collectNavigationBadge() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(RootViewModel::class.simpleName ?: "")
                .w("Error on collecting navigation badge")
        }) {
            val chatBadgeFlow = showChatBadgeScenario.invoke()
            val yardBadgeFlow = showYardBadgeUseCase.invoke()
            // Emits nothing until each of the four flows has emitted once, then emits again on any
            // change. The list order is profile, chat, services, yard.
            combine(
                profileBadgeFlow,
                chatBadgeFlow,
                servicesBadgeFlow,
                yardBadgeFlow,
            ) { profileBadge, chatBadge, servicesBadge, yardBadge ->
                listOf(profileBadge, chatBadge, servicesBadge, yardBadge)
            }.collect { badges ->
                _navigationBadges.postValue(badges)
            }
        }
    }

    /**
     * Holds the current keyboard collector so that attaching a new activity can stop the previous
     * one.
     */
    private var keyboardStatusJob: Job? = null

    internal fun setKeyboardStatus(currentActivity: Activity) {
        // Without this cancel, the old activity's collector would keep emitting into the same
        // StateFlow as the new one.
        keyboardStatusJob?.cancel()
        keyboardStatusJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(RootViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }) {
            KeyboardInformant(currentActivity).invoke()
                .collect {
                    _keyboardStatus.emit(it)
                }
        }
    }

    /**
     * Failures are logged with a fixed message, not the exception text.
     */
    internal fun markReadNotification(notificationId: Int): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(RootViewModel::class.simpleName ?: "")
                .w("Error on mark read notification")
        }) {
            readNotificationByIdUseCase(notificationId, false)
        }
}
