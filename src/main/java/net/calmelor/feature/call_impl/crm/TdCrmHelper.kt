/*
 * Keeps the device's CRM session and SIP account in step with the server. authDevice checks or
 * obtains the token, schedules a daily background actualization and fetches a SIP account if
 * access is missing. updateCallState, getNewSipAccount and logoutCrm each run their steps in a
 * detached IO coroutine. All server calls go through tdCrmApiManager, auth state is read fresh
 * from userSessionFeatureApi on every access, and one unique work name links scheduling in
 * authDevice to cancellation in logoutCrm.
 */
package net.calmelor.feature.call_impl.crm

import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.Operation
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.feature.call_impl.crm.worker.SipActualizeWorker
import net.calmelor.feature.call_impl.di.CallFeature
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.debug.TdCrmAnalyticsEvent
import net.calmelor.library.core_common.preferences.AppPreferences
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.preferences.VoipPreferences

@CallFeature
class TdCrmHelper @Inject internal constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val tdCrmApiManager: TdCrmApiManager,
    private val trackApi: TrackApi,
    private val appPreferences: AppPreferences,
) {

    /**
     * Re-evaluated on each read; true only when both the app and CRM authorization flags are set,
     * and the CRM flag is not read if the app flag is false.
     */
    val deviceIsAuth get() = userSessionFeatureApi.authorizationUserInfo.invoke().isAuthed &&
            userSessionFeatureApi.tdCrmUserInfo.invoke().tdCrmAuthed

    val userId get() = userSessionFeatureApi.userSessionInfo.invoke().userId

    suspend fun authDevice(): Boolean {
        // При неавторизованном пользователе проверка токена и получение SIP с устройства не выполняется
        if (!userSessionFeatureApi.authorizationUserInfo.invoke().isAuthed) {
            return false
        }

        // The CRM flag picks the token step: on first login a new token is requested, and later
        // calls only verify the stored one.
        val result = if (!userSessionFeatureApi.tdCrmUserInfo.invoke().tdCrmAuthed) {
            // Проверка tdCrmToken (При первом логине)
            tdCrmApiManager.authInTd()
        } else {
            tdCrmApiManager.checkTdToken()
        }
        // A failed token step returns before the worker is scheduled or any data is sent, so
        // nothing below runs without a token step that succeeded.
        if (!result) return false
        createWorkActualize()

        // The SIP account is fetched inline only when the stored SIP access flag is false, and
        // authDevice suspends until actualizeSip completes.
        if (!VoipPreferences.isSipAccess()) {
            trackApi.trackAnalyticsEvent(
                TdCrmAnalyticsEvent.DEBUG_GET_ACTUALIZE_SIP_FROM_AUTH_DEVICE,
                bundleOf("userId" to userId)
            )
            actualizeSip()
        }
        appPreferences.setDefaultVoipStatus()
        sendUserData()
        return true
    }

    fun getNewSipAccount() {
        // Fire-and-forget: the caller returns at once and gets no result, while inside the
        // coroutine the sync time is cleared before the SIP request.
        CoroutineScope(Dispatchers.IO).launch {
            trackApi.trackAnalyticsEvent(AnalyticsEvent.DEBUG_GET_NEW_SIP)
            // При запросе на получение нового SIP, сбрасываем время последней синхронизации
            clearSyncTime()
            trackApi.trackAnalyticsEvent(
                TdCrmAnalyticsEvent.DEBUG_GET_ACTUALIZE_SIP_FROM_GET_NEW_SIP,
                bundleOf("userId" to userId)
            )
            actualizeSip()
        }
    }

    /**
     * Актуализация SIP
     */
    suspend fun actualizeSip() {
        trackOnActualizeSip()
        // The Boolean from getSip only selects which events are logged; the outcome is not
        // returned to callers.
        if (tdCrmApiManager.getSip()) {
            trackOnGetSipSuccess()
        } else {
            trackOnGetSipFailure()
        }
    }

    /**
     * Отправляет на сервер данные об устройстве
     */
    suspend fun sendUserData() {
        tdCrmApiManager.sendUserData()
    }

    /**
     * Работа с UpdateCallState
     */
    internal fun updateCallState() {
        // The steps run one after another in one detached coroutine: the sync time is cleared
        // before user data is sent, and the VoIP flag is read only after that send completes.
        CoroutineScope(Dispatchers.IO).launch {
            trackOnUpdateCallState() //   0.Update call state Possible log
            clearSyncTime() //            1.Clear SyncTime
            sendUserData() //             2.SendUserData
            val voipEnabled = appPreferences.isVoipEnabled // Проверка на voipEnabled
            // With VoIP disabled, only an event is recorded and no SIP request is made.
            if (!voipEnabled) {
                trackOnUpdateVoipDisabled() // 3.Get User Devices from update call
            } else {
                actualizeSip() //         4.Actualize SIP
                trackOnUpdateVoipEnabled() //       5.Actualize SIP log
            }
        }
    }

    /**
     * Разлогин
     */
    internal fun logoutCrm() {
        // This event is tracked on the caller's thread, before the background steps start.
        trackApi.trackAnalyticsEvent(AnalyticsEvent.DEBUG_LOGOUT_CRM)
        CoroutineScope(Dispatchers.IO).launch {
            // Cleanup order is local VoIP status first, then a final data send and the token
            // revoke, then cancelling the scheduled worker; the Operation from cancelWork is not
            // awaited.
            appPreferences.clearVoipStatus()
            tdCrmApiManager.sendUserData()
            tdCrmApiManager.revokeTdToken()
            cancelWork()
        }
    }

    /**
     * Очищает сохранённое время синхронизации с сервером. Выполняется при принудительном действии на получении сведений об устройстве
     */
    private fun clearSyncTime() {
        VoipPreferences.setLastDeviceSync(0)
    }

    /**
     * Создание периодической задачи на актуализацию
     */
    private fun createWorkActualize() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // With a 24-hour period and a 22-hour flex, WorkManager may run the worker anywhere from
        // hour 2 to hour 24 of each period, and only while a network is connected.
        val actualizeSipRequest = PeriodicWorkRequestBuilder<SipActualizeWorker>(
            WORK_REQUEST_REPEAT_ONCE_DAY,
            TimeUnit.HOURS,
            WORK_REQUEST_FLEX_INTERVAL,
            TimeUnit.HOURS
        ).setConstraints(constraints).build()
        // KEEP leaves an already enqueued job with this name untouched, so repeated successful
        // authDevice calls do not restart the 24-hour schedule.
        WorkManager.getInstance(VoipLib.context).enqueueUniquePeriodicWork(
            WORK_REQUEST_SIP_ACTUALIZE,
            ExistingPeriodicWorkPolicy.KEEP,
            actualizeSipRequest
        )
    }

    /**
     * Отмена имеющейся задачи на актуализацию
     */
    private fun cancelWork(): Operation {
        // Cancels by the same unique name used when enqueuing, so both calls must keep using
        // WORK_REQUEST_SIP_ACTUALIZE.
        return WorkManager.getInstance(VoipLib.context).cancelUniqueWork(WORK_REQUEST_SIP_ACTUALIZE)
    }

    companion object {
        private const val WORK_REQUEST_SIP_ACTUALIZE = "sip_actualize"
        /**
         * createWorkActualize reads both intervals as hours.
         */
        private const val WORK_REQUEST_REPEAT_ONCE_DAY = 24L

        private const val WORK_REQUEST_FLEX_INTERVAL = 22L
    }

    /**
     * Work with analytics
     */
    private fun trackOnUpdateCallState() {
        trackApi.trackAnalyticsEvent(AnalyticsEvent.DEBUG_UPDATE_CALL_STATE)
    }

    private fun trackOnUpdateVoipEnabled() {
        trackApi.trackAnalyticsEvent(
            TdCrmAnalyticsEvent.DEBUG_GET_ACTUALIZE_SIP_FROM_UPDATE_CALL,
            bundleOf("userId" to userId)
        )
    }

    private fun trackOnUpdateVoipDisabled() {
        trackApi.trackAnalyticsEvent(
            TdCrmAnalyticsEvent.DEBUG_GET_USER_DEVICE_FROM_UPDATE_CALL,
            bundleOf("userId" to userId)
        )
    }

    private fun trackOnActualizeSip() {
        trackApi.trackAnalyticsEvent(AnalyticsEvent.DEBUG_ACTUALIZE_SIP)
    }

    private fun trackOnGetSipSuccess() {
        trackApi.trackAnalyticsEvent(
            TdCrmAnalyticsEvent.DEBUG_GET_USER_DEVICE_FROM_ACTUALIZE_SIP,
            bundleOf("userId" to userId)
        )
        trackApi.trackAnalyticsEvent(
            TdCrmAnalyticsEvent.DEBUG_GET_SIP_FROM_ACTUALIZE_SIP,
            bundleOf("userId" to userId)
        )
    }

    /**
     * A failed getSip records two events, one tagged with userId and one without.
     */
    private fun trackOnGetSipFailure() {
        trackApi.trackAnalyticsEvent(
            TdCrmAnalyticsEvent.DEBUG_GET_SIP_FROM_ACTUALIZE_SIP_GET_NULL,
            bundleOf("userId" to userId)
        )
        trackApi.trackAnalyticsEvent(AnalyticsEvent.VOIP_SEND_USER_SIP_NULL)
    }
}
