/*
 * Loads the users that have been given access, maps them to address rows and exposes the result as
 * read-only LiveData. Loading starts once, from init, in viewModelScope. It takes only the first
 * emission of the use case's flow, drops entries whose user is null, and posts the mapped list.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.calmelor.component.personalization_api.usecase.GetManageAccessListUseCase
import net.calmelor.component.personalization_impl.presentation.changeaddress.AddressAction

class GrantAccessViewModel @Inject constructor(
  private val getManageAccessListUseCase: GetManageAccessListUseCase,
  private val mapper: PersonalizationAddressToAddressActionMapper
) : ViewModel() {

  /**
   * Holds null until the first load posts a list.
   */
  private val _sharingAddress = MutableLiveData<List<AddressAction>>(null)
  val sharingAddress: LiveData<List<AddressAction>>
    get() = _sharingAddress.immutable

  init {
    getAddressForGrantAddress()
  }

  private fun getAddressForGrantAddress() {
    viewModelScope.launch {
      // Failures are swallowed; the list simply stays unset.
      runCatching {
        // first() suspends until the flow emits once and then stops collecting. postValue lets the
        // value be set from whichever thread the coroutine runs on.
        _sharingAddress.postValue(mapper.map(getManageAccessListUseCase().first().mapNotNull { it.user }))
      }
    }
  }
}
