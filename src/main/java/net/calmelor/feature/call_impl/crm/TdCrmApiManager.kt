package net.calmelor.feature.call_impl.crm

import androidx.core.os.bundleOf
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.call_api.models.TdDeviceInfo
import net.calmelor.feature.call_impl.api.TdCrmApiService
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.debug.TdCrmAnalyticsEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.UserSessionUpdater
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.IntercomUtils
import retrofit2.HttpException
import timber.log.Timber

/**
 * Обработка сервисных задач для взаимодействия с сервисами ТД-CRM:
 * - запрос авторизации в ТД-CRM/проверка токена/отзыв токена
 * - получение sip-аккаунта
 * - передача в ТД-CRM данных устройства
 *
 * Взаимодействие происходит посредством [tdCrmApiService].
 *
 * @param trackApi - прокси-объект для отправки событий в аналитику
 */
class TdCrmApiManager @Inject constructor(
  private val tdCrmApiService: TdCrmApiService,
  private val trackApi: TrackApi,
  private val voipDeviceInfo: VoipDeviceInfo,
  private val userSessionFeatureApi: UserSessionFeatureApi,
) {

  private val userSessionUpdater: UserSessionUpdater = userSessionFeatureApi.userSessionUpdater()

  /**
   * Получить id пользователя из сессии
   */
  private fun getUserId() = userSessionFeatureApi.userSessionInfo.invoke().userId

  companion object {
    private const val TD_BUYER_ID = 1
    private const val TAG = "TdCrmApiManager"
    const val USER_ID = "userId"
  }

  /**
   * Запрос токена для входа в ТД-CRM. При получении токена обновляет его через
   * [UserSessionUpdater.updateTdCrmAuthInfo].
   *
   * @param getNewSip - если установить `true`, то попытается после успешной авторизации запросить sip-аккаунт
   * @return `true` - в случае успешной авторизации (при [getNewSip] - результат [getSip]), иначе - `false`
   */
  suspend fun authInTd(getNewSip: Boolean = false): Boolean {
    try {
      val tdCrmAuthHeader = userSessionFeatureApi.authorizationUserInfo.invoke().bearerToken
      val tdCrmAuthInfo = tdCrmApiService.authLkApp(tdCrmAuthHeader, TD_BUYER_ID)
      userSessionUpdater.updateTdCrmAuthInfo(tdCrmAuthInfo)
      if (getNewSip) {
        trackApi.trackAnalyticsEvent(
          event = TdCrmAnalyticsEvent.DEBUG_GET_SIP_FROM_AUTH_IN_TD,
          bundle = bundleOf(USER_ID to getUserId())
        )
        // Pass false so that a 401 inside getSip re-authorises only once and does not loop back
        // here.
        return getSip(false)
      }
      return true
    } catch (e: Exception) {
      Timber.tag(TAG).w(e, "Td-crm auth-lk error")
    }
    return false
  }

  /**
   * Проверка и обновление токена ТД-CRM.
   *
   * @return - `true` - если токен ещё действителен или успешно обновлён, `false` - при неудаче
   * (при ошибке 401 выполняется повторный вход [authInTd])
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun checkTdToken(): Boolean {
    trackApi.trackAnalyticsEvent(
      event = TdCrmAnalyticsEvent.DEBUG_CHECK_TD_TOKEN,
      bundle = bundleOf(USER_ID to getUserId())
    )
    val currentDate = Calendar.getInstance()
    val lastTdAuthDate = IntercomUtils.getExpiredDate(userSessionFeatureApi.tdCrmUserInfo.invoke().tdCrmAccessEnd)
    // No network call while the stored access end is still ahead of the current time; that case
    // returns true.
    if (currentDate.after(lastTdAuthDate)) {
      try {
        // If the check throws, the refresh is skipped and the stored auth info is left unchanged.
        tdCrmApiService.checkTdToken()
        val tdCrmAuthInfo = tdCrmApiService.refreshTdToken()
        userSessionUpdater.updateTdCrmAuthInfo(tdCrmAuthInfo)
      } catch (e: HttpException) {
        Timber.tag(TAG).w(e, "Error on check td-crm: ${e.code()}")
        if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
          // The result of this call is the result of getSip(false), so a successful login that
          // still yields no SIP account returns false.
          return authInTd(getNewSip = true)
        } else {
          return false
        }
      } catch (e: Exception) {
        Timber.tag(TAG).w(e, "Error on check td-crm: ${e.message}")
        return false
      }
    }
    return true
  }

  /** Отзыв токена для ТД-CRM. */
  @Suppress("TooGenericExceptionCaught")
  suspend fun revokeTdToken() {
    try {
      tdCrmApiService.revokeTdToken()
    } catch (e: Exception) {
      Timber.tag(TAG).e(e, "Error on revoke token from td-crm")
    }
    // VoIP is cleared even when the revoke request fails, because that error is only logged.
    clearVoipOnMainThread()
  }

  /**
   * Запрос sip-аккаунта.
   *
   * @param requestSipAfterAuth - если установить `true`, то после повторной авторизации в ТД-CRM
   * (в случае 401-ошибки) снова запросит sip-аккаунт
   *
   * @return - `true` - если данные были получены или установлены корректно, иначе - `false`.
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun getSip(requestSipAfterAuth: Boolean = true): Boolean {
    try {
      trackApi.trackAnalyticsEvent(
        event = TdCrmAnalyticsEvent.DEBUG_GET_SIP_ACCOUNT,
        bundle = bundleOf(USER_ID to getUserId())
      )
      val sipAccounts = tdCrmApiService.getSipAccount()
      // Only the first account is used. A null first element or an empty login counts as empty,
      // and the method returns false.
      if (sipAccounts.isNotEmpty() && !sipAccounts[0]?.login.isNullOrEmpty()) {
        voipLibOnMain { VoipLib.setSipAccount(sipAccounts[0]) }
        trackApi.trackAnalyticsEvent(
          event = TdCrmAnalyticsEvent.DEBUG_GET_SIP_ACCOUNT_OK,
          bundle = bundleOf(USER_ID to getUserId())
        )
        trackApi.trackAnalyticsEvent(event = AnalyticsEvent.VOIP_GET_SIP_OK)
        return true
      } else {
        trackApi.trackAnalyticsEvent(
          event = TdCrmAnalyticsEvent.DEBUG_GET_SIP_ACCOUNT_EMPTY,
          bundle = bundleOf(USER_ID to getUserId())
        )
        trackApi.trackAnalyticsEvent(event = AnalyticsEvent.VOIP_GET_SIP_EMPTY)
      }
    } catch (e: Exception) {
      trackApi.trackAnalyticsEvent(
        event = TdCrmAnalyticsEvent.DEBUG_GET_SIP_ACCOUNT_FAIL,
        bundle = bundleOf(USER_ID to getUserId())
      )
      trackApi.trackAnalyticsEvent(event = AnalyticsEvent.VOIP_GET_SIP_FAIL)
      if (e is HttpException && e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
        trackApi.trackAnalyticsEvent(
          event = TdCrmAnalyticsEvent.DEBUG_GET_SIP_ACCOUNT_FAIL_HTTP_UNAUTH,
          bundle = bundleOf(USER_ID to getUserId())
        )
        // On 401, re-authorise. authInTd passes false here when it calls back into getSip, so this
        // path retries at most once: a second 401 ends in authInTd(false), which re-authorises
        // without asking for the SIP account again, so no account is set and the result is false.
        return authInTd(requestSipAfterAuth) && requestSipAfterAuth
      }
      return false
    }
    return false
  }

  /**
   * Отправка данных устройства пользователя на сервер ТД-CRM.
   */
  @Suppress("TooGenericExceptionCaught")
  suspend fun sendUserData() {
    val deviceInfo = voipDeviceInfo.deviceInfo()

    trackOnSendUserData(deviceInfo)

    try {
      val response = tdCrmApiService.addUserDevices(deviceInfo)
      if (response.isSuccessful) {
        // The sync time is stored only when the server accepts the data.
        VoipPreferences.setLastDeviceSync(System.currentTimeMillis())
        trackOnDataSentSuccess()
      } else {
        when (response.code()) {
          HttpURLConnection.HTTP_UNAUTHORIZED -> {
            // The result of re-authorising is ignored, and this call does not resend the device
            // data.
            authInTd()
            trackOnDataSentUnauthorized()
          }
          else -> trackOnDataSentFailure()
        }
      }
    } catch (e: Throwable) {
      // A failed host lookup is not reported as a send failure.
      if (e !is UnknownHostException) {
        trackOnDataSentFailure()
      }
    }
  }

  /**
   * Main.immediate runs the block at once when already on the main thread and dispatches only
   * otherwise.
   */
  private suspend fun <T> voipLibOnMain(block: CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Main.immediate, block)
  }

  /** Вызов [VoipLib.clear] в main-потоке. */
  private suspend fun clearVoipOnMainThread() {
    voipLibOnMain { VoipLib.clear() }
  }

  private fun trackOnSendUserData(info: TdDeviceInfo) {
    trackApi.trackAnalyticsEvent(
      event = TdCrmAnalyticsEvent.DEBUG_GET_USER_DEVICE,
      bundle = bundleOf(
        "deviceId" to info.deviceId,
        "platform" to info.platform,
        USER_ID to getUserId(),
      )
    )
  }

  private fun trackOnDataSentSuccess() {
    trackApi.trackAnalyticsEvent(event = AnalyticsEvent.VOIP_SEND_USER_DATA_OK)
  }

  private fun trackOnDataSentUnauthorized() {
    trackApi.trackAnalyticsEvent(event = AnalyticsEvent.VOIP_SEND_USER_UNAUTHORIZED)
  }

  private fun trackOnDataSentFailure() {
    trackApi.trackAnalyticsEvent(event = AnalyticsEvent.VOIP_SEND_USER_DATA_FAIL)
  }
}
