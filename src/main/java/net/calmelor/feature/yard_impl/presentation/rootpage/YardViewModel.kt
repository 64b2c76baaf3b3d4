/*
 * Shows the yard section's access info and signals when the user must be sent back to the main
 * screen. The access info comes from the access scenario's flow as LiveData, while
 * refreshAccessInfo checks for an address, then loads services access, user status and access info
 * in order in viewModelScope. Posting Unit to the one-shot event asks the UI to switch away, both
 * when there is no address and when access info loads as null.
 */
package net.calmelor.feature.yard_impl.presentation.rootpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.yard_impl.data.model.YardProfileAccess
import net.calmelor.feature.yard_impl.domain.scenario.auth.access.YardAccessScenario
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber
import javax.inject.Inject

class YardViewModel @Inject constructor(
  private val userSession: UserSessionFeatureApi,
  private val servicesAccessScenario: YardServicesAccessScenario,
  private val yardAccessScenario: YardAccessScenario,
) : ViewModel() {

  /**
   * A getter, so the address state is read fresh from the session on every call.
   */
  private val hasAddress: Boolean get() = userSession.addressUserInfo.invoke().hasAddress

  /**
   * Converted with asLiveData, so the flow is collected only while the LiveData has active
   * observers.
   */
  val accessInfo: LiveData<YardProfileAccess> = yardAccessScenario.yardProfileAccess.asLiveData()
  val forceSwitchToMainScreen = SingleLiveEvent<Unit>()

  internal fun refreshAccessInfo() {
    if (!hasAddress) {
      forceSwitchToMainScreen.postValue(Unit)
      return
    }

    // A thrown error in any load is logged as a warning, the remaining loads are skipped and no
    // switch is posted.
    val exceptionHandler = CoroutineExceptionHandler { _, error ->
      Timber.tag(YardViewModel::class.simpleName.orEmpty()).w(error.message ?: String.empty())
    }
    viewModelScope.launch(exceptionHandler) {
      // Each call suspends until done before the next starts.
      servicesAccessScenario.loadServicesAccessInfo()
      yardAccessScenario.loadUserStatus()
      val result = yardAccessScenario.loadAccessInfo()

      // No access info means the yard section can't be shown
      if (result == null) {
        forceSwitchToMainScreen.postValue(Unit)
      }
    }
  }
}
