/*
 * Holds the address-check state for smart keys. It loads the subscriber's address and asks whether
 * a Beward device exists for a flat. Each result is exposed as read-only LiveData of Resource,
 * backed by a private mutable field. Both loads return the Job from setRequestValue, while the
 * city check reads remote settings at once.
 */
package net.calmelor.feature.transport_card_impl.presenter.addresscheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job

import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.model.address.Address

class CheckAddressViewModel @Inject constructor(
    private val smartKeysApiService: SmartKeysApiService,
    private val remoteConfigManager: RemoteSettingsConfigManager,
) : ViewModel() {

    private val _abonentAddress: MutableLiveData<Resource<Address>> = MutableLiveData()
    val abonentAddress: LiveData<Resource<Address>>
        get() = _abonentAddress

    private val _isBewardExists: MutableLiveData<Resource<Boolean?>> = MutableLiveData()
    val isBewardExists: LiveData<Resource<Boolean?>>
        get() = _isBewardExists

    internal fun loadAbonentAddress(): Job =
        _abonentAddress.setRequestValue { smartKeysApiService.getUserAddress("buildingString, flat") }

    internal fun checkBewardOnAddress(flatId: String): Job =
        _isBewardExists.setRequestValue { smartKeysApiService.isSmartDmfExists(flatId) }

    internal fun clearBewardCheckResponse() {
        // Resets the check to a success holding null instead of leaving the last answer, so
        // observers get a result that is neither yes nor no. postValue delivers it to them on the
        // main thread later.
        _isBewardExists.postValue(Resource.success(null))
    }

    internal fun isIdentifiedCityWithBeward(cityId: String?): Boolean =
        remoteConfigManager.getSmartKeysIdentifiedCityIds().contains(cityId)
}
