/*
 * Holds the state for choosing among the user's addresses. It exposes the saved addresses as
 * LiveData, stores the address and account number the user picks, and passes contract changes and
 * analytics events to injected services. When built, it starts an address reload in viewModelScope
 * and marks contract change as available on the profile manager. Remote feature flags are read
 * once at that point. Failures from loading, observing and changing contracts all go to the shared
 * exception handler.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.component.personalization_api.data.ContractChangeState
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase
import net.calmelor.component.personalization_api.usecase.ProfileManager
import net.calmelor.component.personalization_impl.data.storages.mmkv.AliasOnboardingStorage
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

class ChangeAddressBottomSheetViewModel @Inject constructor(
  getAddressesListUseCase: GetAddressesListUseCase,
  private val loadPersonalizationAddressesUseCase: LoadPersonalizationAddressesUseCase,
  private val profileManager: ProfileManager,
  private val analytics: AnalyticsApi,
  remoteSettingsConfigManager: RemoteSettingsConfigManager,
  private val aliasOnboardingStorage: AliasOnboardingStorage,
) : ViewModel() {

  // Logs coroutine failures as warnings instead of letting them crash
  private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    Timber.tag(ChangeAddressBottomSheetViewModel::class.simpleName ?: "")
      .w(exception.message ?: String.empty())
  }

  /**
   * The flow is collected only while the LiveData has an active observer.
   */
  val userAddress: LiveData<List<PersonalizationAddress>> = getAddressesListUseCase()
    .asLiveData()

  /**
   * Read once at construction, so later remote setting changes do not reach this field.
   */
  val isEditAliasVisible: Boolean = remoteSettingsConfigManager.isAddressAliasVisible()

  /**
   * Starts as an empty string until setAddress is called and is exposed read-only through
   * chooseAddress.
   */
  private val _chooseAddress = MutableLiveData(String.empty())
  val chooseAddress = _chooseAddress.getImmutable()

  private val _chooseAccNum = MutableLiveData(String.empty())
  val chooseAccNum = _chooseAccNum.getImmutable()

  val selfPlanningAbonentAndRemoveEnabled = remoteSettingsConfigManager.getSelfPlanningAbonentAndRemoveEnabled()

  init {
    // Starts the reload without waiting for it, so the following call does not depend on it
    // finishing.
    loadUserAddresses()
    profileManager.setContractChangeAvailable()
  }

  fun setAddress(address: String) {
    _chooseAddress.value = address
  }

  internal fun hasSeenOnboarding(): Boolean {
    return aliasOnboardingStorage.isOnboardingViewed()
  }

  private fun loadUserAddresses() {
    viewModelScope.launch(exceptionHandler) {
      loadPersonalizationAddressesUseCase.invoke()
    }
  }

  /**
   * Each call starts its own observation in viewModelScope, which ends when the view model is
   * cleared.
   */
  internal fun setOnContractChangeListener(onContractChange: (ContractChangeState) -> Unit) {
    viewModelScope.launch(exceptionHandler) {
      profileManager.observeContractChange(onContractChange)
    }
  }

  /**
   * A null id is ignored and no coroutine is started.
   */
  internal fun changeRole(userId: Int?) {
    userId?.let {
      viewModelScope.launch(exceptionHandler) {
        profileManager.changeContract(it)
      }
    }
  }

  internal fun track(event: BaseEvent, params: Bundle? = null) {
    analytics.trackApi().trackAnalyticsEvent(event, params)
  }

  /**
   * As with setAddress, LiveData.value must be set from the main thread.
   */
  fun setAccNum(personalAccount: String) {
    _chooseAccNum.value = personalAccount
  }

}
