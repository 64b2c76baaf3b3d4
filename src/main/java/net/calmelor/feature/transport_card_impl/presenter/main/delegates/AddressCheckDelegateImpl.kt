/*
 * Runs two lookups through the smart keys API service, publishing each in its own LiveData, and
 * answers the city check from remote settings. Both requests are handed to requestScope, whose
 * SupervisorJob keeps one failed child from cancelling the scope.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmelor.extensions.setRequestValue
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.model.address.Address

internal class AddressCheckDelegateImpl @Inject constructor(private val smartKeysApiService: SmartKeysApiService,
                                                            private val remoteConfigManager: RemoteSettingsConfigManager) :
        AddressCheckDelegate {

    /** Scope of the requests below: the delegate belongs to no view model, so it keeps its own. */
    private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Only this class writes it; callers get the read-only abonentAddress view.
     */
    private val _abonentAddress = MutableLiveData<Resource<Address>>()
    override val abonentAddress: LiveData<Resource<Address>>
        get() = _abonentAddress

    private val _isBewardExists = MutableLiveData<Resource<Boolean>>()
    override val isBewardExists: LiveData<Resource<Boolean>>
        get() = _isBewardExists


    override fun checkBewardOnAddress(flatId: String) {
        requestScope.setRequestValue(_isBewardExists) {
            smartKeysApiService.isSmartDmfExists(flatId)
        }
    }
    override fun clearBewardCheckResponse() {
        // Clears by posting a success with null data, so observers see one more emission;
        // postValue delivers it later on the main thread.
        _isBewardExists.postValue(Resource.success(null))
    }

    override fun loadAbonentAddress() {
        requestScope.setRequestValue(_abonentAddress) {
            smartKeysApiService.getUserAddress("buildingString, flat")
        }
    }

    override fun isIdentifiedCityWithBeward(cityId: String?): Boolean {
        // A null cityId is passed straight to contains, so it matches only if the configured list
        // holds null.
        return remoteConfigManager.getSmartKeysIdentifiedCityIds().contains(cityId)
    }

}
