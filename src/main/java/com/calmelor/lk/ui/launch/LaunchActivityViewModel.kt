/*
 * View model that reads whether the user is authorized and reports notification and system state
 * to analytics. The authorization flow is cold: each collection calls authorizationUserInfo again
 * and emits exactly one value. trackOsState gathers device facts into a map and turns every value
 * into a string with toString, so a null becomes "null". It then sends that map under the
 * "os_state" key of a bundle. LaunchActivity calls it before each navigation.
 */
package com.calmelor.lk.ui.launch

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_common.MessagingTokenProvider
import net.calmelor.library.core_common.utils.NotificationsUtils
import net.calmelor.library.core_common.utils.RomUtils
import net.calmelor.library.core_common.utils.SystemUtils
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class LaunchActivityViewModel @Inject constructor(
    private val analytics: AnalyticsApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val notificationsUtils: NotificationsUtils,
    private val systemUtils: SystemUtils,
    private val context: Context,
    private val servicesLibraryApi: ServicesLibraryApi,
) : ViewModel() {

    private companion object {
        /**
         * Channel group whose enabled state and per-channel states are reported.
         */
        private const val VOIP_CALLS_GROUP = "voip_calls"
    }

    val isAuth: Flow<Boolean> = flow {
        // Emits one value and completes, so a collector sees a single navigation trigger per
        // collection.
        emit(userSessionFeatureApi.authorizationUserInfo.invoke().isAuthed)
    }

    internal fun trackOsState() {
        // The rom_info entry joins name and version with a space; for example, name "A" and
        // version "2" give "A 2". The has_push_token entry is true only when the shared token is
        // non-null.
        analytics.trackApi().trackAnalyticsEvent(
            CoreAnalyticsEvent.OS_STATE,
            bundleOf(
                "os_state" to
                    mapOf(
                        "notifications_enabled" to notificationsUtils.areNotificationsEnabled(),
                        "notifications_voip_group_enabled" to notificationsUtils.isChannelGroupEnabled(VOIP_CALLS_GROUP),
                        "notifications_voip_channels_info" to notificationsUtils.getNotificationsChannelsState(VOIP_CALLS_GROUP),
                        "app_exit_info" to systemUtils.getExitInfo(),
                        "push_service_installed" to systemUtils.isPushServiceInstalled(),
                        "dnd_mode" to notificationsUtils.getDNDMode(),
                        "power_save_mode" to systemUtils.isPowerSaveModeEnabled,
                        "rom_info" to RomUtils.getRomInfo().let { "${it.name} ${it.version}" },
                        "has_push_token" to (MessagingTokenProvider.getSharedToken(context) != null)
                    ).mapValues { it.value.toString() }
            )
        )
    }
}
