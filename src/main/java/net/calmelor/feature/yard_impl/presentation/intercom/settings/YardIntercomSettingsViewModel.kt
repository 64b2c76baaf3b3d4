/*
 * Backs the yard intercom settings screen by exposing the scenario's settings list, building the
 * list of push delivery problems, starting a test call and toggling sound and video calls. Each
 * push problem carries callbacks that call the private navigate helpers, and these emit a NavEvent
 * into one shared flow that the screen collects. Test call outcomes go out separately as string
 * resource ids through onTestCallMessage. Analytics calls resolve the analytics provider on each
 * use.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings

import android.os.Bundle

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_impl.data.model.NotificationCategory
import net.calmelor.feature.yard_impl.data.model.PushProblem
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenario
import net.calmelor.feature.yard_impl.presentation.intercom.settings.base.YardBaseSettingsViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.NotificationsUtils
import net.calmelor.library.core_common.utils.SystemUtils
import net.calmelor.common.presentation.livedata.SingleLiveEvent

import timber.log.Timber

internal class YardIntercomSettingsViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
    private val scenario: YardIntercomSettingsScenario,
    private val notificationsUtils: NotificationsUtils,
    private val systemUtils: SystemUtils,
) : YardBaseSettingsViewModel(scenario) {

    /**
     * Holds a string resource id for a test call error, or null when the call succeeded.
     */
    val onTestCallMessage = SingleLiveEvent<Int?>()

    val settingsList: Flow<List<YardSettingsType>> = scenario.settingsList

    /**
     * Screens that the screen's collector of navEventFlow must open; market events carry which
     * store to show.
     */
    interface NavEvent {
        data object ToNotificationsSettings : NavEvent
        class ToMarketInstallPage(val market: SystemUtils.Market) : NavEvent
        class ToAppPage(val market: SystemUtils.Market) : NavEvent
        data object ToChat: NavEvent
    }

    // Events are not replayed to a collector that subscribes later
    private val _navEventFlow = MutableSharedFlow<NavEvent>(replay = 0)
    val navEventFlow: SharedFlow<NavEvent> = _navEventFlow.asSharedFlow()

    /**
     * Emits from a coroutine so callers never suspend; with replay = 0, a collector that
     * subscribes later does not receive earlier events.
     */
    private fun navigate(event: NavEvent): Job = viewModelScope.launch { _navEventFlow.emit(event) }

    private fun navigateToNotificationsSettings() {
        navigate(NavEvent.ToNotificationsSettings)
    }

    private fun navigateToMarketInstallPage(market: SystemUtils.Market) {
        navigate(NavEvent.ToMarketInstallPage(market))
    }

    private fun navigateToAppPage(market: SystemUtils.Market) {
        navigate(NavEvent.ToAppPage(market))
    }

    fun navigateToChat() {
        navigate(NavEvent.ToChat)
    }

    /**
     * A new list is built on each call, in a fixed order: notifications, push handler, then force
     * stop; any check that finds nothing adds no entry.
     */
    fun getPushProblemsList(): SnapshotStateList<PushProblem> = mutableStateListOf<PushProblem>().apply {
        getNotificationsDisabledProblem()?.let { add(it) }
        getNoPushHandlerProblem()?.let { add(it) }
        getForceStoppedProblem()?.let { add(it) }
    }

    /**
     * Only the first matching condition is reported: if notifications are off app-wide, the group
     * and channel checks are not reached.
     */
    private fun getNotificationsDisabledProblem(): PushProblem? =
        when {
            !notificationsUtils.areNotificationsEnabled() -> NotificationCategory.COMMON
            // Only an explicit false counts, so a null answer falls through to the next check.
            notificationsUtils.isChannelGroupEnabled(VOIP_CALLS_GROUP) == false -> NotificationCategory.VOIP_GROUP
            // Either VoIP channel being disabled yields the same VOIP_CHANNEL category.
            notificationsUtils.isChannelEnabled(VOIP_CALLS_CHANNEL) == false ||
                    notificationsUtils.isChannelEnabled(VOIP_CALLS_INCOMING_CHANNEL) == false -> NotificationCategory.VOIP_CHANNEL

            else -> null
        }?.let { category ->
            PushProblem.NotificationsDisabled(category) {
                // Tapping the problem emits ToNotificationsSettings.
                navigateToNotificationsSettings()
            }
        }

    private fun getNoPushHandlerProblem(): PushProblem? {
        // No problem exists while the push service is installed; the market checks below run only
        // when it is missing.
        if (systemUtils.isPushServiceInstalled()) return null

        // Null when no market is installed, in which case the app install action below does
        // nothing.
        val currentMarket = systemUtils.getInstalledMarkets().firstOrNull()

        return systemUtils.getRequiredMarket().let { requiredMarket ->
            PushProblem.NoPushHandler(
                flavor = systemUtils.getFlavor(),
                installedMarket = currentMarket,
                onMarketInstallAction = {
                    requiredMarket?.also {
                        // With no required market the install action is a no-op.
                        navigateToMarketInstallPage(it)
                    }
                },
                onAppInstallAction = {
                    currentMarket?.also {
                        navigateToAppPage(it)
                    }
                },
            )
        }
    }

    /**
     * A null answer counts as not force stopped, since only true adds the problem.
     */
    private fun getForceStoppedProblem(): PushProblem? =
        if (systemUtils.isForceStoppedRecently() == true) PushProblem.ForceStoppedRecently else null

    internal fun makeTestCall() {
        // A thrown exception is only logged as a warning tagged with the class name, so no message
        // is posted for it.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(YardIntercomSettingsViewModel::class.simpleName.orEmpty())
                .w(throwable.message.orEmpty())
        }) {
            // NoInternet and Failure map to different error texts; Success maps to null.
            val message = when (scenario.makeTestCall()) {
                Result.NoInternet -> R.string.yard_no_internet
                is Result.Failure -> R.string.yard_settings_test_call_error
                is Result.Success -> null
            }
            onTestCallMessage.postValue(message)
        }
    }

    internal fun toggleSound(isChecked: Boolean) {
        // The scenario is updated before the event is tracked, and the event matches the new
        // state, e.g. true sends SOUND_ON.
        scenario.toggleSound(isChecked)
        trackEvent(
            when (isChecked) {
                true -> AnalyticsEvent.DOMOFON_SETTINGS_SOUND_ON
                false -> AnalyticsEvent.DOMOFON_SETTINGS_SOUND_OFF
            },
        )
    }

    internal fun toggleVideoCalls(isChecked: Boolean) {
        // Unlike toggleSound, no analytics event is sent here.
        scenario.toggleVideoCalls(isChecked)
    }

    internal fun trackEvent(event: AnalyticsEvent, bundle: Bundle = Bundle()) {
        // The provider is asked for the analytics API on each call; callers that pass no bundle
        // send a new empty one.
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackAnalyticsEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    private companion object {
        /**
         * The channel id and the group id below share the same string value.
         */
        private const val VOIP_CALLS_CHANNEL = "voip_calls"
        private const val VOIP_CALLS_GROUP = "voip_calls"
        private const val VOIP_CALLS_INCOMING_CHANNEL = "voip_calls_incoming"
    }
}
