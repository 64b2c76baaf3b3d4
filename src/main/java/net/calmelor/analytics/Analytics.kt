/*
 * Funnels app analytics into two sinks: named events and screens go to ScreenAnalytics, and user
 * properties go to EventTracker. The non-deprecated trackAnalyticsEvent overloads turn an optional
 * Bundle into a parameter map, merge in the base parameters derived from AnalyticsUserData, and
 * send the result from a fresh IO coroutine. Callers therefore return at once, and send failures
 * are only logged. When the configurator is in dry run, the event and screen paths log the
 * would-be event and return before anything is sent. Tracking an event whose raw name is one of
 * the EventABTest values also broadcasts a remote-config refresh intent.
 */
package net.calmelor.analytics

import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.calmelor.extensions.empty
import com.calmelor.extensions.toNullable
import com.calmelor.extensions.toPascalCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.calmelor.analytics.debugService.DebugEventType
import net.calmelor.analytics.debugService.DebugTrackerService
import net.calmelor.analytics.debugService.Debugger
import net.calmelor.analytics.interfaces.AnalyticsConfigurator
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.analytics.interfaces.EventTracker
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.analytics.interfaces.ScreenAnalytics
import net.calmelor.analytics.model.AnalyticUserType
import net.calmelor.analytics.model.AnalyticsUserData

import timber.log.Timber

/**
 * Built by injection, and construction itself has side effects: it clears the debugger log and,
 * when requiredDebugService is set, starts DebugTrackerService, so each new instance resets that
 * log.
 */
class Analytics @Inject constructor(
    private val application: Application,
    private val userData: AnalyticsUserData,
    private val deviceInfo: DeviceInfo,
    private val eventAnalytics: EventTracker,
    private val screenAnalytics: ScreenAnalytics,
    private val configurator: AnalyticsConfigurator
) {

    /**
     * Last map handed to the tracker by setUserProperties; it stays null until the first call,
     * which therefore always sends.
     */
    private var prevUserProperties: Map<String, String>? = null

    private val debugger: Debugger

    init {
        // The debugger is created and its log cleared before anything can be tracked, so addLog
        // entries for this instance start from an empty log.
        debugger = Debugger(application.applicationContext, configurator = configurator)
        debugger.clearLog()
        if (configurator.requiredDebugService) {
            // Started with the application context, so the service is not tied to any activity.
            application.applicationContext.startService(
                Intent(
                    application,
                    DebugTrackerService::class.java
                )
            )
        }
    }

    /**
     * Track typed event.
     * */
    fun trackAnalyticsEvent(
        event: BaseEvent,
        bundle: Bundle? = null
    ) {
        // A null bundle yields an empty map, so the event is still sent with the base parameters
        // alone. Only this two-argument form reaches the V2 path; supplying headers or nameAsIs
        // selects the V3 overload below.
        val params = bundle?.let { toMap(it) } ?: emptyMap<String, String>()
        trackClickhouseEventV2(event, params)
    }

    /**
     * Track typed event with optional headers.
     * */
    fun trackAnalyticsEvent(
        event: BaseEvent,
        bundle: Bundle? = null,
        headers: Map<String, String>? = null,
        nameAsIs: Boolean? = false,
    ) {
        val params = bundle?.let { toMap(it) } ?: emptyMap<String, String>()
        // nameAsIs is passed on as a nullable value; the V3 path treats both null and false as
        // "convert the name", and only true keeps it as given.
        trackClickhouseEventV3(event, params, headers, nameAsIs)
    }

    /**
     * Track event by event name.
     *
     * Example:
     * ```
     * analytics.trackAnalyticsEvent("Example")
     * analytics.trackAnalyticsEvent("Example", bundleOf)
     * ```
     * */
    fun trackAnalyticsEvent(
        eventName: String,
        bundle: Bundle? = null
    ) {
        val params = bundle?.let { toMap(it) } ?: emptyMap<String, String>()
        // Same route as the typed overload, which differs only in turning the event into its
        // toString() first.
        trackClickhouseEventV2(eventName, params)
    }

    /**
     * Track event by event name with optional headers.
     *
     * Example:
     * ```
     * analytics.trackAnalyticsEvent("Example")
     * analytics.trackAnalyticsEvent("Example", bundleOf)
     * ```
     * */
    fun trackAnalyticsEvent(
        eventName: String,
        bundle: Bundle? = null,
        headers: Map<String, String>? = null,
        nameAsIs: Boolean? = false,
    ) {
        val params = bundle?.let { toMap(it) } ?: emptyMap<String, String>()
        // Headers travel separately from params and become an empty map further down when null.
        trackClickhouseEventV3(eventName, params, headers, nameAsIs)
    }

    /**
     * @deprecated Use [trackAnalyticsEvent] instead.
     * @param event internal event.
     * @param bundle ignored.
     */
    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    fun trackAnalytics(event: BaseEvent, bundle: Bundle? = null) {
        trackClickhouseEvent(event)
    }

    /**
     * @deprecated Use [trackAnalyticsEvent] instead.
     * @param eventName event name.
     * @param bundle ignored.
     */
    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    fun trackAnalytics(eventName: String, bundle: Bundle? = null) {
        trackClickhouseEvent(eventName)
    }

    /**
     * @deprecated Use [trackAnalyticsEvent] instead.
     * @param screenName screen name.
     */
    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(event, bundle)")
    )
    fun <S : Screen> trackScreen(screenName: S) {
        // The debugger entry is written before the dry-run check, so screens reach the debugger
        // log in both modes, unlike the event paths, which never call addLog.
        debugger.addLog(DebugEventType.CLICK_HOUSE, screenName.value)
        if (configurator.dryRun) {
            Timber.tag(TAG).i("DRYRUN: trackScreen=${screenName.value}")
            return
        }
        // Each call launches its own coroutine on Dispatchers.IO with no stored scope. The call
        // returns at once, the send can't be cancelled from here, and two calls may reach
        // screenAnalytics in either order.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                screenAnalytics.trackScreenByName(screenName.value, getBaseParams())
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "Failed to save track screen")
            }
        }
    }

    /**
     * @deprecated Use [trackAnalyticsEvent] instead.
     * @param screenName screen name.
     * @param timeMills send track delay.
     */
    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(event, bundle)")
    )
    fun <S : Screen> trackScreenWithDelay(screenName: S, timeMills: Long = 1500) {
        debugger.addLog(DebugEventType.CLICK_HOUSE, screenName.value)
        if (configurator.dryRun) {
            Timber.tag(TAG).i("DRYRUN: trackScreen=${screenName.value}")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // The wait happens inside the coroutine, so the caller is not blocked; with the
            // default 1500 ms the screen is sent about 1.5 s after the call. The delay sits
            // outside the try, so only the send itself is guarded.
            delay(timeMills)
            try {
                screenAnalytics.trackScreenByName(screenName.value, getBaseParams())
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "Failed to save track screen")
            }
        }
    }

    /**
     * @deprecated Use [trackAnalyticsEvent] instead.
     * @param screenName screen name.
     */
    @Deprecated(
        "Use trackAnalyticsEvent() instead.",
        ReplaceWith("trackAnalyticsEvent(eventName, bundle)")
    )
    fun trackScreenByName(screenName: String) {
        debugger.addLog(DebugEventType.CLICK_HOUSE, screenName)
        if (configurator.dryRun) {
            Timber.tag(TAG).i("DRYRUN: trackScreen=${screenName}")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Screens tracked by plain name are sent as given, with no case conversion,
                // carrying only the base parameters.
                screenAnalytics.trackScreenByName(screenName, getBaseParams())
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "Failed to save track screen")
            }
        }
    }

    /**
     * Send user properties to the event tracker when they changed.
     */
    fun setUserProperties() {
        // Rebuilt from userData and deviceInfo on every call, so a change in any of the thirteen
        // values makes the map differ and triggers a resend.
        val userProperties = getDimensionValues()
        val tmpProps = prevUserProperties
        // Map equality compares all keys and values. If only city_id changed from "null" to an id,
        // the maps differ and every entry is sent again, not just that key.
        if (tmpProps != null && userProperties == tmpProps) return
        prevUserProperties = userProperties
        // The profile id is pushed through its dedicated setter before the generic loop runs.
        setUserProperties(userProperties)
        // Each entry is set in its own try, so a failure on one key is logged and the remaining
        // keys are still set.
        userProperties.entries.forEach {
            try {
                if (configurator.dryRun) {
                    Timber.tag(TAG)
                        .i("DRYRUN: setUserProperties key=${it.key}, value=${it.value}")
                }
                eventAnalytics.setUserProperty(it.key, it.value)
                // abonent_id is also reported as the tracker's user id; when userData.id is empty,
                // both receive the text "null".
                if (it.key == KEY_ABONENT_ID) {
                    eventAnalytics.setUserId(it.value)
                }
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on setting user property")
            }
        }
    }

    /**
     * Track typed event in v2 format.
     */
    private fun trackClickhouseEventV2(
        event: BaseEvent,
        params: Map<String, Any>
    ) {
        // Converts the typed event to its toString() and continues on the name-based path.
        trackClickhouseEventV2(event.toString(), params)
    }

    /**
     * Track typed event in v3 format.
     */
    private fun trackClickhouseEventV3(
        event: BaseEvent,
        params: Map<String, Any>,
        headers: Map<String, String>?,
        nameAsIs: Boolean?) {
        trackClickhouseEventV3(event.toString(), params, headers, nameAsIs)
    }

    /**
     * Track event by name in v2 format.
     */
    private fun trackClickhouseEventV2(
        eventName: String,
        params: Map<String, Any>
    ) {
        // Event names are converted with toPascalCase before sending, while the remote-config
        // check below still uses the unconverted name.
        val screen = toPascalCase(eventName)
        if (configurator.dryRun) {
            Timber.tag(TAG).i(
                "DRYRUN: ${DebugEventType.CLICK_HOUSE.visibleName} trackClickhouseEvent " +
                        "eventName=${screen}"
            )
            return
        }
        // Runs on the caller's thread before the coroutine starts, and is skipped in dry run
        // because of the early return above.
        tryToUpdateRemoteConfig(eventName)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // With map plus, the right side wins on a duplicate key. A bundle entry mp_state=x
                // is replaced by the base value, so callers can't override base parameters.
                screenAnalytics.trackScreenByName(screen, params + getBaseParams())
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "trackClickhouseEvent failed")
            }
        }
    }

    /**
     * Track event by name in v3 format.
     */
    private fun trackClickhouseEventV3(
        eventName: String,
        params: Map<String, Any>,
        headers: Map<String, String>?,
        nameAsIs: Boolean?
    ) {

        // Example: nameAsIs = true sends eventName unchanged, while false or null sends
        // toPascalCase(eventName).
        val screen: String = if (nameAsIs != true) toPascalCase(eventName) else eventName

        if (configurator.dryRun) {
            Timber.tag(TAG).i(
                "DRYRUN: ${DebugEventType.CLICK_HOUSE.visibleName} trackClickhouseEventV3 " +
                        "eventName=${screen}"
            )
            return
        }
        tryToUpdateRemoteConfig(eventName)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Null headers become an empty map, so the tracker always receives a non-null
                // header map.
                screenAnalytics.trackScreenByName(screen, params + getBaseParams(), headers.orEmpty())
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "trackClickhouseEventV3 failed")
            }
        }
    }

    /**
     * @deprecated Use [trackClickhouseEventV2] instead.
     */
    @Deprecated(
        "Use trackClickhouseEventV2() instead.",
        ReplaceWith("trackClickhouseEventV2(event)")
    )
    private fun trackClickhouseEvent(
        event: BaseEvent
    ) {
        trackClickhouseEvent(event.toString())
    }

    /**
     * @deprecated Use [trackClickhouseEventV2] instead.
     */
    @Deprecated(
        "Use trackClickhouseEventV2() instead.",
        ReplaceWith("trackClickhouseEventV2(eventName)")
    )
    private fun trackClickhouseEvent(
        eventName: String
    ) {
        val screen = toPascalCase(eventName)
        if (configurator.dryRun) {
            Timber.tag(TAG).i(
                "DRYRUN: ${DebugEventType.CLICK_HOUSE.visibleName} trackClickhouseEvent " +
                        "eventName=${screen}"
            )
            return
        }
        tryToUpdateRemoteConfig(eventName)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // This path sends no caller parameters, only the base map.
                screenAnalytics.trackScreenByName(screen, getBaseParams())
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "trackClickhouseEvent failed")
            }
        }
    }

    private fun setUserProperties(userProperties: Map<String, String>) {
        userProperties.entries.forEach {
            when (it.key) {
                KEY_PROFILE_ID -> {
                    // Only profile_id is handled here; every other key falls through the when
                    // without effect.
                    eventAnalytics.setUserProfileId(it.value)
                }
            }
        }
    }

    private fun tryToUpdateRemoteConfig(evetABTest: EventABTest) {
        if (remoteConfigABTestEvents.contains(evetABTest.value)) {
            application.applicationContext.sendBroadcast(Intent(ACTION_REFRESH_REMOTE_CONFIG_NOW))
        }
    }

    private fun tryToUpdateRemoteConfig(eventName: String) {
        // Matching is exact on the raw event name: "APP_welcome_push" triggers the broadcast,
        // while a differently cased spelling does not.
        if (remoteConfigABTestEvents.contains(eventName)) {
            application.applicationContext.sendBroadcast(Intent(ACTION_REFRESH_REMOTE_CONFIG_NOW))
        }
    }

    /**
     * Every key is present on every call, because the getters below fill absent user data with the
     * text "null" rather than dropping the key.
     */
    private fun getDimensionValues() = mapOf(
        KEY_ABONENT_GROUP to getUserGroup(),
        KEY_ABONENT_ID to getAbonentId(),
        KEY_PROFILE_ID to getProfileId(),
        KEY_PROFILE_ROLE_ID to getProfileRoleId(),
        KEY_ABONENT_TYPE to getUserType(),
        KEY_CITY_ID to getUserCityId(),
        KEY_BUILDING_ID to getUserBuildingId(),
        KEY_REGION_ID to getUserRegionId(),
        KEY_LAW_STATUS to getLawStatus(),
        FIRST_INSTALL_TIME to deviceInfo.firstInstallTime,
        APP_VERSION to deviceInfo.appVersion,
        BUILD_NUMBER to deviceInfo.buildVersion.toString(),
        ANDROID_ID to deviceInfo.uniqueDeviceId
    )

    /**
     * Groups are serialized to JSON with Gson, so the property holds one JSON string for the whole
     * collection.
     */
    private fun getUserGroup() = userData.groups?.let { Gson().toJson(it) } ?: "null"

    private fun getAbonentId() = userData.id.takeIf { it.isNotEmpty() } ?: "null"

    /**
     * Each known type maps to a fixed label; UNKNOWN maps to String.empty() rather than "null".
     */
    private fun getUserType() = when (userData.type) {
        AnalyticUserType.ABONENT -> "абонентское"
        AnalyticUserType.NON_ABONENT -> "неабонентское"
        AnalyticUserType.INTERVERSION -> "межверсионное"
        AnalyticUserType.UNKNOWN -> String.empty()
    }

    private fun getUserCityId() = userData.address?.cityId ?: "null"

    private fun getUserBuildingId() = userData.address?.buildingId ?: "null"

    private fun getUserRegionId() = userData.address?.regionId ?: "null"

    /**
     * An empty law status is treated like a missing one and reported as "null".
     */
    private fun getLawStatus() = userData.lawStatus?.takeIf { it.isNotEmpty() } ?: "null"

    private fun getProfileId() = userData.profileId.toNullable() ?: "null"

    private fun getProfileRoleId() = userData.roleId ?: "null"

    /**
     * Uses the enum ordinal, so the value depends on the declaration order of AnalyticUserType;
     * reordering its constants changes what is sent.
     */
    private fun getMpState() = userData.type.ordinal.toString()

    //============================
    // BASE PARAMETERS
    //============================
    /**
     * Every non-null value of the bundle under its key.
     */
    private fun toMap(bundle: Bundle): Map<String, Any> =
        bundle.keySet().mapNotNull { key -> @Suppress("DEPRECATION") bundle.get(key)?.let { key to it } }.associate { it }

    /**
     * Attached to every outgoing event and screen; it holds only the mp_state entry.
     */
    private fun getBaseParams(): Map<String, String> {
        return mapOf(
            MP_STATE to getMpState(),
        )
    }

    //============================
    // CONST AND ENUMS
    //============================
    enum class EventABTest(val value: String) {
        /**
         * These values are matched against raw event names, so renaming one changes which tracked
         * event triggers the refresh.
         */
        APP_LOADING_TIME("APP_loading_time_native"),
        APP_WELCOME_PUSH("APP_welcome_push"),
        GOROD_CARD_EMIT("GOROD_card_emit")
    }

    companion object {
        /**
         * Keys of the user-property map; abonent_id also drives setUserId, and profile_id drives
         * setUserProfileId.
         */
        private const val KEY_ABONENT_ID = "abonent_id"
        private const val KEY_ABONENT_GROUP = "abonent_group"
        private const val KEY_PROFILE_ID = "profile_id"
        private const val KEY_PROFILE_ROLE_ID = "profile_role_id"
        private const val KEY_ABONENT_TYPE = "abonent_type"
        private const val KEY_CITY_ID = "city_id"
        private const val KEY_BUILDING_ID = "building_id"
        private const val KEY_REGION_ID = "region_id"
        private const val KEY_LAW_STATUS = "lawStatus"
        private const val FIRST_INSTALL_TIME = "first_install_time"
        private const val APP_VERSION = "app_version"
        private const val BUILD_NUMBER = "build_number"
        private const val ANDROID_ID = "android_id"
        private const val MP_STATE = "mp_state"
        private const val TAG = "Analytics"

        /**
         * Events of A/B tests: tracking one makes the remote config refresh.
         */
        private val remoteConfigABTestEvents = EventABTest.entries.map { it.value }

        private const val ACTION_UPDATED_REMOTE_CONFIG = "action_updated_remote_config"
        private const val ACTION_REFRESH_REMOTE_CONFIG_NOW = "action_refresh_remote_config"
        private const val ACTION_REFRESH_ALL_WITH_SYNCED_DATA =
            "action_refresh_all_with_synced_data"
    }
}
