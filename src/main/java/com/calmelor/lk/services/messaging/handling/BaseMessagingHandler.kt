/*
 * Routes incoming push messages and token refreshes through default methods on an interface, while
 * implementations supply the platform-specific accessors that read fields from their own message
 * type. performOnMessageReceived first adds delivery metadata to the message's data map. It then
 * lets the peer-call feature claim the push. Otherwise it sends data pushes by their "callType"
 * and "type" keys, and sends notification pushes to a local notification. Nearly every branch
 * records the push through the call feature's VoIP logger, tagged with a PushType, and background
 * work runs on new IO coroutine scopes that no lifecycle cancels. performOnNewToken stores a
 * changed token and re-registers the device with the server when the user is authorized.
 */
package com.calmelor.lk.services.messaging.handling

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.calmelor.lk.MainApplication
import com.calmelor.lk.api.PublicApiService
import com.calmelor.lk.di.FeatureProxyInjector
import com.calmelor.lk.model.DeliveryStatus
import com.calmelor.lk.model.DeviceAliveRequest
import com.calmelor.lk.model.DeviceInfoRequest
import com.calmelor.lk.model.PushType
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase
import com.calmelor.lk.navigator.screenInfo.LocalNotificationTypeCreator
import com.calmelor.lk.navigator.screenInfo.notification.NotificationModelCreator
import com.calmelor.lk.notifications.NotificationContentMapper
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_impl.utils.eventStream.Action
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.debug.TdCrmAnalyticsEvent
import net.calmelor.library.core_common.MessagingTokenProvider
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.notifications.LocalNotificationSender
import net.calmelor.library.core_common.notifications.NotificationModel
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.utils.IntercomUtils
import net.calmelor.voiplib.utils.trueTime
import timber.log.Timber

interface BaseMessagingHandler {

    /**
     * The accessors take Any, so each implementation must accept the same message object that is
     * passed to performOnMessageReceived and read it in its own way.
     */
    fun getNotificationTitle(message: Any): String

    fun isDataPush(message: Any): Boolean
    fun isNotificationPush(message: Any): Boolean

    fun getData(message: Any): Map<String, String>
    fun getIntentExtras(message: Any): Bundle?
    fun getNotification(message: Any): Any?
    fun getNotificationInfo(message: Any): Triple<String, String, Int>
    /**
     * Both priority accessors and the sent-time accessor may return null, and applyExtras then
     * stores the string "null" for them.
     */
    fun getMessagePriority(message: Any): Int?
    fun getMessageOriginalPriority(message: Any): Int?
    fun getMessageSentTime(message: Any): Long?

    val appPreferences: AppPreferences
    val application: Application
    val context: Context
    val callFeatureApi: CallFeatureApi
    val peerCallApi: PeerCallApi
    val logoutFeatureApi: LogoutFeatureApi
    val userSessionFeatureApi: UserSessionFeatureApi
    val remoteConfigManager: RemoteSettingsConfigManager
    val deviceInfo: DeviceInfo
    val resourceProvider: ResourceProvider.Extension
    val apiService: PublicApiService
    val analytics: AnalyticsApi
    val localNotificationTypeCreator: LocalNotificationTypeCreator
    val localNotificationSender: LocalNotificationSender
    val notificationsFeatureApi: GetNotificationsFeatureApiUseCase

    /**
     * Both private getters query the session API on every access, so each read reflects the
     * current session rather than a cached value.
     */
    private val userIsAuthorized: Boolean
        get() = userSessionFeatureApi.authorizationUserInfo().isAuthed

    private val userId: Long
        get() = userSessionFeatureApi.userSessionInfo().userId

    /**
     * The token is saved and synced only when it is non-empty and either differs from the shared
     * stored token or the session has no server-side idGsmToken. For example, an unchanged token
     * still triggers a resync if the earlier save never stored an id.
     */
    fun performOnNewToken(token: String) {
        Timber.tag(TAG).d("New token received")

        analytics.trackApi().trackEvent(TdCrmAnalyticsEvent.DEBUG_PERFORM_ON_NEW_TOKEN, bundleOf("userId" to userId))

        val oldToken = MessagingTokenProvider.getSharedToken(context)
        val deviceTokenEmpty = userSessionFeatureApi.authorizationUserInfo().idGsmToken.isEmpty()
        if (token.isNotEmpty() && (oldToken != token || deviceTokenEmpty)) {
            analytics.trackApi().trackEvent(TdCrmAnalyticsEvent.DEBUG_ON_NEW_TOKEN_HUAWEI_DIFFERENT, bundleOf("userId" to userId))

            MessagingTokenProvider.saveActualToken(context, token)
            // When the user is unauthorized the token is only stored locally, and no device info
            // is sent.
            if (userIsAuthorized) {
                syncDeviceInfo(token)
            }
            // The call state refresh depends on the call authenticator, not on user authorization,
            // so it can run even when the sync above is skipped.
            if (callFeatureApi.tdAuthenticator().deviceIsAuth()) {
                analytics.trackApi().trackEvent(AnalyticsEvent.DEBUG_MESSAGING_UPDATE_CALL_STATE)
                callFeatureApi.callStateUpdater().update()
            }
        } else {
            analytics.trackApi().trackEvent(TdCrmAnalyticsEvent.DEBUG_ON_NEW_TOKEN_HUAWEI_THE_SAME, bundleOf("userId" to userId))
        }
    }

    /**
     * The peer-call check comes first and consumes the push. A message that passes both isDataPush
     * and isNotificationPush is handled as a data push only.
     */
    fun performOnMessageReceived(message: Any) {
        Timber.tag(TAG).d("Handling push ...")

        val data = getDataSafely(message)
        // Null extras become an empty bundle, which the peer and VoIP branches then classify as
        // INCORRECT_DATA.
        val extras = getIntentExtras(message) ?: bundleOf()

        if (peerCallApi.canHandlePush(extras, data)) {
            routePeerPush(extras)
            return
        }

        if (isDataPush(message)) {
            handleDataPush(data, extras)
        } else if (isNotificationPush(message)) {
            handleNotificationPush(data, getNotificationInfo(message))
        } else {
            onInvalidPushType(data, "invalid push structure")
        }
    }

    /**
     * Empty extras are dropped without any logPush call, unlike the other push types.
     */
    private fun routePeerPush(extras: Bundle) {
        val status = when {
            extras.isEmpty -> DeliveryStatus.INCORRECT_DATA
            else -> DeliveryStatus.OK
        }
        if (status == DeliveryStatus.OK) {
            peerCallApi.handlePush(extras)
        }
    }

    private fun syncDeviceInfo(token: String) {
        val request = DeviceInfoRequest(
            token = token,
            type = 3,
            uniqueDeviceId = deviceInfo.uniqueDeviceId,
            firstSimPhone = deviceInfo.phoneNumber,
            authorizePhone = userSessionFeatureApi.authorizationUserInfo().authPhone,
            versionName = deviceInfo.appVersion,
            assemblyCode = deviceInfo.buildVersion,
            osVersion = deviceInfo.osVersion,
            deviceModel = deviceInfo.deviceModel
        )

        // The request runs on a new unscoped IO coroutine, so it is not cancelled with the caller.
        // The returned id becomes the session's idGsmToken, which performOnNewToken checks on the
        // next token callback.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val updater = userSessionFeatureApi.userSessionUpdater()
                val messagingToken = apiService.saveDeviceInfo(request)
                updater.updateIdGsmToken(messagingToken.id)
                analytics.trackApi().trackEvent(TdCrmAnalyticsEvent.SAVE_DEVICE_INFO_SUCCESS, bundleOf("userId" to userId))
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on send device info to server")
                analytics.trackApi().trackEvent(TdCrmAnalyticsEvent.SAVE_DEVICE_INFO_FAIL, bundleOf("userId" to userId))
            }
        }
    }

    private fun handleDataPush(pushData: Map<String, String>, extras: Bundle) {
        Timber.tag(TAG).d("Handling data push ...")
        Timber.tag(TAG).d("pushData[callType] = ${pushData["callType"]} pushData[\"type\"] = ${pushData["type"]}")
        // "callType" is checked before "type", so a push with callType SIP goes to VoIP whatever
        // its type is. equals on a missing key is false, so pushes without either key fall through
        // to onInvalidPushType.
        when {
            pushData["callType"].equals("SIP", ignoreCase = true) -> onVoipPushReceived(pushData, extras)
            pushData["type"].equals("ping", ignoreCase = true) -> onPingPushReceived(pushData)
            pushData["type"].equals("update_config", ignoreCase = true) -> onUpdatePushReceived(pushData)
            pushData["type"].equals("action_logout", ignoreCase = true) -> onActionLogout(pushData)
            pushData["type"].equals("notification", ignoreCase = true) -> onShowNotification(pushData)
            else -> onInvalidPushType(pushData, "unknown data push type")
        }
    }

    /**
     * The reason is added to a copy of the data under the RECEIVE_ERROR key, and a logging failure
     * is only written to Timber.
     */
    private fun onInvalidPushType(pushData: Map<String, String>, receiveError: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val data = pushData.toMutableMap()
                data[Action.RECEIVE_ERROR.value] = receiveError
                logPush(
                    pushData = data,
                    pushType = PushType.INVALID
                )
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Handled invalid push")
            }
        }
    }

    /**
     * Logging and the alive request share one try block, so a logPush exception skips the server
     * call.
     */
    private fun onPingPushReceived(pushData: Map<String, String>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                logPush(
                    pushData = pushData,
                    pushType = PushType.PING
                )

                val request = DeviceAliveRequest(deviceInfo.uniqueDeviceId)
                apiService.updateLiveDevice(request)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Handling ping notification error")
            }
        }
    }

    /**
     * Unlike the IO branches, this one logs on the caller's thread with no try block, and the
     * config fetch reports back only through the callback.
     */
    private fun onUpdatePushReceived(pushData: Map<String, String>) {
        logPush(
            pushData = pushData,
            pushType = PushType.UPDATE
        )

        remoteConfigManager.fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() {
                Timber.tag(TAG).i("Remote config successfully updated by push")
            }

            // An error with a null exception produces no log line.
            override fun onError(e: Exception?) {
                e?.let {
                    Timber.tag(TAG).e(e, "Failed to update remote config by push")
                }
            }
        })
    }

    private fun onVoipPushReceived(pushData: Map<String, String>, extras: Bundle) {
        // With VoIP disabled, user data is sent in the background, yet the push is still
        // classified and handled below.
        if (!appPreferences.isVoipEnabled) {
            CoroutineScope(Dispatchers.IO).launch {
                callFeatureApi.sendUserDataUseCase().invoke()
            }
        }

        // The empty-extras check comes before staleness, so a push with no extras reports
        // INCORRECT_DATA rather than STALE.
        val status = when {
            extras.isEmpty -> DeliveryStatus.INCORRECT_DATA
            isCallStaled(extras) -> DeliveryStatus.STALE// if the call is outdated, we have nothing to do there
            else -> DeliveryStatus.OK
        }

        // The status name is added to the logged data so the log shows why a call was or was not
        // passed to VoipLib.
        val data = pushData.toMutableMap()
        data[Action.DELIVERY_STATUS.value] = status.name
        logPush(
            pushData = data,
            pushType = PushType.VOIP
        )

        if (status == DeliveryStatus.OK) {
            VoipLib.handleVoipPush(extras)
        }
    }

    /**
     * A missing or unparseable call date gives dateMs 0, so any current time above 60 000 counts
     * as stale. If the call date is 30 s old, 30 000 is not greater than 60 000, so the call stays
     * OK; at 90 s it is STALE.
     */
    private fun isCallStaled(data: Bundle): Boolean {
        val calDate = data.getString(Action.CALL_DATE.value)
        val now = trueTime

        val dateMs = IntercomUtils.getDate(calDate)?.let { with(IntercomUtils) { it.epochMilli() } } ?: 0L

        return now - dateMs > EXPIRATION_TIME_MS
    }

    /**
     * Returns 0 when the key is absent. A non-empty string value is parsed as a number first.
     * Otherwise the typed getters are tried as Long, Int, Double, then Float, and Bundle returns 0
     * for a type mismatch, so the first positive result wins.
     */
    private fun readEpochMs(bundle: Bundle, key: String): Long {
        if (!bundle.containsKey(key)) return 0L

        bundle.getString(key)?.takeIf { it.isNotEmpty() }?.let { iso ->
            parseEpochMs(iso).takeIf { it > 0 }?.let { return it }
        }

        val numericValues = listOf(
            bundle.getLong(key),
            bundle.getInt(key),
            bundle.getDouble(key),
            bundle.getFloat(key)
        )
        return numericValues
            .map { parseEpochMs(it) }
            .firstOrNull { it > 0 }
            ?: 0L
    }

    /**
     * Non-numeric and non-positive input yields 0. Values below 10^12 are treated as seconds,
     * after truncation: 1_700_000_000 becomes 1_700_000_000_000, 1.5 becomes 1000, and
     * 1_700_000_000_123 is returned as it is.
     */
    private fun parseEpochMs(raw: Any?): Long {
        val numeric = when (raw) {
            is Long -> raw.toDouble()
            is Int -> raw.toDouble()
            is Double -> raw
            is Float -> raw.toDouble()
            is String -> raw.toDoubleOrNull() ?: return 0L
            else -> return 0L
        }

        if (numeric <= 0.0) return 0L
        val intValue = numeric.toLong()
        return if (intValue < 1_000_000_000_000L) {
            intValue * 1000L
        } else {
            intValue
        }
    }

    /**
     * Logs the push, resolves the tag (which may trigger side effects), shows the local
     * notification, and then refreshes the common notifications list in the background.
     */
    private fun handleNotificationPush(pushData: Map<String, String>, notificationInfo: Triple<String, String, Int>) {
        Timber.tag(TAG).d("Handling notification push ...")
        logPush(
            pushData = pushData,
            pushType = PushType.NOTIFICATION
        )

        val (title, text, id) = notificationInfo
        val tag = getTag(data = pushData)
        val properties = pushData["tagCategory"]

        localNotificationSender.invoke(context, getNotificationModel(tag, properties), title, text, id, pushData)

        CoroutineScope(Dispatchers.IO).launch {
            notificationsFeatureApi.invoke().loadCommonNotifications()
        }
    }

    /**
     * Picks the first creator that is a NotificationModelCreator and whose screenName appears in
     * the tag, ignoring case. For example, the fallback tag "Notifications" matches a creator
     * named "notifications". If nothing matches, the default screen info is used.
     */
    private fun getNotificationModel(tag: String, tagCategory: String?): NotificationModel {
        val modelCreatorClasses = localNotificationTypeCreator.create()
        val info = modelCreatorClasses.firstOrNull {
            tag.lowercased(Locale.ROOT).contains(it.screenName.lowercased(Locale.ROOT)) && it is NotificationModelCreator
        } ?: localNotificationTypeCreator.getDefaultScreenInfo()
        return (info as NotificationModelCreator).notificationModel(tagCategory)
    }

    /**
     * A tag listed in the map runs its action and then resolves to "Notifications", as a missing
     * tag does. Any other tag is returned unchanged. For example, "ContractAccessBadge" launches
     * the contract request refresh and yields "Notifications". Only the matched lambda runs.
     */
    fun getTag(data: Map<String, String>): String {
        val tag = data["tag"]
        return mapOf(
            WELCOME_PUSH_TAG to {
                analytics.trackApi().trackEvent(AnalyticsEvent.APP_WELCOME_PUSH)
            },
            CONTRACT_ACCESS_REQUEST_TAG to {
                onNewContractAccessRequest()
            }
        ).let {
            val action = it[tag]
            if (action != null) {
                action.invoke()
                null
            } else {
                tag
            }
        } ?: "Notifications"
    }

    /**
     * The personalization scenario finishes before the notifications reload, because both run
     * sequentially in one coroutine. getTag ignores the returned Job.
     */
    fun onNewContractAccessRequest() : Job {
        return CoroutineScope(Dispatchers.IO).launch {
            FeatureProxyInjector
                .personalization(application)
                .personalizationRequestsScenario()
            notificationsFeatureApi.invoke().loadCommonNotifications()
        }
    }

    private fun onActionLogout(pushData: Map<String, String>) {
        logPush(
            pushData = pushData,
            pushType = PushType.LOGOUT
        )

        // The push's userId is passed through as it is and may be null when the key is absent.
        logoutFeatureApi.authorizationRevokeHandler.handleAuthRevoked(MainApplication.instance.currentActivity(), AppSection.AUTH, pushData["userId"])
    }

    /**
     * Tag, category, title, text and id come from the mapped content. getTag is not consulted
     * here, so the welcome and contract-request actions never run for this push type.
     */
    private fun onShowNotification(pushData: Map<String, String>) {
        logPush(
            pushData = pushData,
            pushType = PushType.DATA_AS_NOTIFICATION
        )

        val mapper = NotificationContentMapper(resourceProvider)
        val content = mapper.map(pushData)
        localNotificationSender.invoke(context, getNotificationModel(content.tag, tagCategory = content.tagCategory), content.title, content.text, content.id, pushData)

        CoroutineScope(Dispatchers.IO).launch {
            notificationsFeatureApi.invoke().loadCommonNotifications()
        }
    }

    /**
     * The data is copied before PUSH_TYPE is set, so the caller's map is unchanged, and any
     * PUSH_TYPE already present is overwritten.
     */
    private fun logPush(pushData: Map<String, String>, pushType: PushType) {
        callFeatureApi.getVoipLogger().logPush(pushData.toMutableMap().also { map ->
            map[Action.PUSH_TYPE.value] = pushType.name
        })
    }

    /**
     * Any exception while collecting metadata makes the method return the raw data with no added
     * fields.
     */
    private fun getDataSafely(message: Any): Map<String, String> {
        val data = getData(message)
        return runCatching {
            applyExtras(data, message)
        }.getOrDefault(data)
    }

    private fun applyExtras(extras: Map<String, String>, message: Any): Map<String, String> {
        return extras.toMutableMap().apply {
            this[Action.ORIGINAL_PRIORITY.value] = getMessageOriginalPriority(message).toString()
            this[Action.PRIORITY.value] = getMessagePriority(message).toString()
            // putIfAbsent keeps a title that the data already carries.
            putIfAbsent(Action.TITLE.value, getNotificationTitle(message))
            this[Action.DATA_PUSH.value] = isDataPush(message).toString()
            this[Action.SENT_TIME.value] = getMessageSentTime(message).toString()
            // Each putSafely field fails on its own: an exception or a null result stores "error"
            // instead of aborting the whole enrichment. For example, a missing PowerManager gives
            // null from the safe cast, so "error" is stored.
            putSafely(this, Action.RECEIVE_TIME.value) { IntercomUtils.timestamp.toString() }
            putSafely(this, Action.NOTIFICATIONS_ENABLED.value) { NotificationManagerCompat.from(context).areNotificationsEnabled() }
            putSafely(this, Action.POWERSAVING_MODE.value) {
                (context.getSystemService("power") as? PowerManager)?.isPowerSaveMode
            }
        }
    }

    /**
     * Returns the previous value that map.put gives back, which no caller here uses.
     */
    private fun <K, V> putSafely(map: MutableMap<K, String>, key: K, value: () -> V): String? =
        map.put(key, runCatching { value() }.getOrNull()?.toString() ?: "error")

    companion object {
        // javaClass inside the companion object resolves to the companion's own class, so the tag
        // is the nested Companion class name.
        private val TAG: String = javaClass.name

        // handleDataPush compares against its own string literals rather than these constants, so
        // editing a constant does not change routing.
        const val DATA_TYPE_ACTION_LOGOUT = "action_logout"
        const val DATA_TYPE_BACK = "background"
        const val DATA_TYPE_NOTIFICATION = "notification"
        const val DATA_TYPE_PING = "ping"
        const val DATA_TYPE_UPDATE_CONFIG = "update_config"
        const val DATA_TYPE_VOIP = "SIP"
        const val USER_ID = "userId"

        private const val WELCOME_PUSH_TAG = "AppInstallMetrics"
        private const val CONTRACT_ACCESS_REQUEST_TAG = "ContractAccessBadge"
        // This is the one-minute age limit, in milliseconds, that isCallStaled applies to a VoIP
        // call date.
        private const val EXPIRATION_TIME_MS = 60000L
    }
}
