/*
 * Keeps badge counts per key in a local database table through the DAO and exposes them as flows
 * of CountNotification models. loadCommonNotifications fills that table from the main API, the
 * city API, the missed-call count, the intercom notification setting and visit flags kept in
 * SharedPreferences. A visit flag is stored under "PREF_IS_VISITED_" plus a service name. Marking
 * a service visited writes a count of 0, and an unvisited service gets a count of 1. Every write
 * goes through DAO save or clear, and observers see the changes through countNotifications or
 * getCountNotificationsByKeysFlow.
 */
package net.calmelor.feature.notifications_impl.domain.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.calmelor.api.result.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.feature.notifications_api.data.CountNotification
import net.calmelor.feature.notifications_impl.data.CountNotificationEntity
import net.calmelor.feature.notifications_impl.data.database.dao.NotificationsCountDao
import net.calmelor.feature.notifications_impl.data.mapper.CountNotificationEntityMapper
import net.calmelor.feature.notifications_impl.data.network.CityService
import net.calmelor.feature.notifications_impl.data.network.NotificationsService
import net.calmelor.feature.notifications_impl.presenter.utils.areDomofonsNotificationsEnabled
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.voiplib.preferences.VoipPreferences

import timber.log.Timber

class CountNotificationsRepository @Inject constructor(
  private val context: Context,
  private val apiService: NotificationsService,
  private val gorodGateApiService: CityService,
  private val countNotificationsDao: NotificationsCountDao,
  private val profile: ProfileUtils,
  private val userSessionFeatureApi: UserSessionFeatureApi,
  private val countNotificationEntityMapper: CountNotificationEntityMapper
) {

  /**
   * Visit flags live in their own preferences file, so clearPrefs wipes only these flags and never
   * the stored counts.
   */
  private val sharedPrefs: SharedPreferences = context.getSharedPreferences(
    "COUNT_NOTIFICATIONS_REPOSITORY",
    Context.MODE_PRIVATE
  )

  /**
   * Maps every list the DAO flow emits into models; no flowOn is applied here, so the mapping runs
   * in the collector's context.
   */
  val countNotifications: Flow<List<CountNotification>> =
    countNotificationsDao.getAll().transform { entities ->
      emit(entities.map { countNotificationEntityMapper.toModel(it) })
    }

  /**
   * Expects the full preference key, prefix included, not the bare service name; a key that was
   * never written reads as false.
   */
  internal fun isVisitedMenuService(visitedKey: String): Boolean {
    return sharedPrefs.getBoolean(visitedKey, false)
  }

  /**
   * Marking a service visited also resets its badge to 0; unmarking it leaves the stored count
   * unchanged.
   */
  suspend fun setVisitedMenuService(menuServiceName: String, isVisited: Boolean) {
    sharedPrefs.edit {
      putBoolean("PREF_IS_VISITED_$menuServiceName", isVisited)
    }
    if (isVisited) {
      setCountNotifications(menuServiceName, 0)
    }
  }

  /**
   * Shows a badge of 1 only while the flag is false; the count of a visited service is not touched
   * here.
   */
  suspend fun checkVisitMenuService(menuServiceName: String) {
    val isVisited = isVisitedMenuService("PREF_IS_VISITED_$menuServiceName")
    if (!isVisited) {
      setCountNotifications(menuServiceName, 1)
    }
  }

  /**
   * Starts a new IO scope that does not belong to the caller and returns its Job, so the caller
   * has to join or cancel it. The two network loads catch their own errors, but the later steps do
   * not, so an exception in them ends the job early.
   */
  suspend fun loadCommonNotifications(): Job {
    return CoroutineScope(Dispatchers.IO).launch {
      syncLoadNotificationInfo("load notification info from main api") {
        loadNotificationInfoFromMainApi()
      }

      loadCityNotifications()

      // These flag keys are fixed strings and are separate from the NotificationKey values that
      // the counts are saved under.
      if (!isVisitedMenuService("PREF_IS_VISITED_KEYS")) {
        setCountNotifications(NotificationKey.KEYS.key, 1)
      }

      if (!isVisitedMenuService("PREF_IS_VISITED_ServiceYardCameras")) {
        setCountNotifications(NotificationKey.YARD_VIDEO_SERVICE.key, 1)
      }

      setYardNotifications()
      checkDomofonsNotificationsEnabled()
    }
  }

  suspend fun loadCityNotifications() {
    syncLoadNotificationInfo("load notification info from gorod gate api") {
      loadNotificationInfoFromGorodGateApi()
    }
  }

  suspend fun loadContractAccessRequests(count: Int) {
    withContext(Dispatchers.IO) {
      // Stores the given count as it is, only when personalization is present; otherwise the
      // existing TRUSTEES row stays.
      if (profile.hasPersonalization) {
        val currCount = count
        setCountNotifications(NotificationKey.TRUSTEES.key, currCount)
      } else {
        Timber.d("Skip loading contract access requests info")
      }

    }
  }

  /**
   * The DAO query and the mapping both run on IO because of flowOn.
   */
  fun getCountNotificationsByKeysFlow(vararg keys: String): Flow<List<CountNotification>> {
    return countNotificationsDao
      .asyncFindItemByKey(*keys)
      .map { list -> list.map { countNotificationEntityMapper.toModel(it) } }
      .flowOn(Dispatchers.IO)
  }

  suspend fun getCountNotificationsByKey(key: String): CountNotification? {
    return countNotificationsDao.findItem(key)?.let {
      countNotificationEntityMapper.toModel(it)
    }
  }

  suspend fun checkNonAbonentChatNotifications() {
    withContext(Dispatchers.IO) {
      val user = userSessionFeatureApi.userSessionInfo.invoke().user
      // A missing user or an abonent leaves the stored count unchanged.
      if (user == null || user.isAbonent()) {
        return@withContext
      }

      // Toggles the badge: with no row, or a null count, it writes 1, and otherwise it writes 0.
      // So the first call shows the badge, and a later call sees count 1 and writes 0.
      val currCountNotification = countNotificationsDao.findItem(NotificationKey.CHAT_FOR_NONABONENT.key)
      val countNotification = CountNotification(
        NotificationKey.CHAT_FOR_NONABONENT.key,
        if (currCountNotification?.count == null) 1 else 0
      )
      countNotificationsDao.save(countNotificationEntityMapper.toEntity(countNotification))
    }

  }

  private suspend fun loadNotificationInfoFromMainApi() {
    val badgesResponse = apiService.getBadgesCount(0)
    // All four counts from one response are saved together in a single save call.
    val count = listOf(
      CountNotification(NotificationKey.NOTIFICATIONS.key, badgesResponse.totalCnt),
      CountNotification(NotificationKey.CHAT.key, badgesResponse.chatCnt),
      CountNotification(NotificationKey.APPEALS.key, badgesResponse.appealsCnt),
      CountNotification(NotificationKey.RATE_SUPPORT.key, badgesResponse.unratedIncidents.count.toInt()),
    ).map {
      countNotificationEntityMapper.toEntity(it)
    }
    countNotificationsDao.save(count)
  }

  private suspend fun loadNotificationInfoFromGorodGateApi() {
    val result = gorodGateApiService.getNotificationsCount()
    when(result) {
      is ApiResult.Success -> {
        // A success with a null value writes nothing, and so does a Failure, so the previous CITY
        // count stays.
        val count = result.value?.let {
          CountNotification(NotificationKey.CITY.key, it.saldo)
        }?.let {
          countNotificationEntityMapper.toEntity(it)
        }
        if (count != null) {
          countNotificationsDao.save(count)
        }
      }
      is ApiResult.Failure<*> -> {}
    }
  }

  // Runs the loader and only logs failures, so one failed source does not stop the others
  private suspend fun syncLoadNotificationInfo(action: String, loader: suspend () -> Unit) {
    try {
      loader()
    } catch (e: Exception) {
      Timber.d(e, "Error on $action")
    }
  }

  private suspend fun checkDomofonsNotificationsEnabled() {
    // The badge is 1 when intercom notifications are disabled and 0 when they are enabled.
    val count = if (context.areDomofonsNotificationsEnabled()) {
      0
    } else {
      1
    }
    setCountNotifications(NotificationKey.INTERCOM.key, count)
  }

  /**
   * Switches to IO itself, so callers on any dispatcher can use this shared write path.
   */
  suspend fun setCountNotifications(key: String, count: Int) {
    withContext(Dispatchers.IO) {
      countNotificationsDao.save(
        CountNotificationEntity(key, count)
      )
    }
  }

  private suspend fun setYardNotifications() {
    withContext(Dispatchers.IO) {
      // Copies the missed-call count into YARD_HISTORY.
      val count = VoipPreferences.getMissedCallCount()
      setCountNotifications(NotificationKey.YARD_HISTORY.key, count)
    }
  }

  suspend fun clearAllNotificationsCount() {
    withContext(Dispatchers.IO) {
      // Removes only the stored counts; visit flags survive until clearPrefs is called.
      countNotificationsDao.clear()
    }
  }

  internal fun clearPrefs() {
    sharedPrefs.edit {
      clear()
    }
  }
}
