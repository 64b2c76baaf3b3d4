/*
 * Shows pay places on a map, together with the user's address. Places stream in from a use case
 * and pass through two derived LiveData stages. The first stage stamps each place with its
 * distance from the user. It then keeps places within range of the current map position, nearest
 * to the user first. The second stage applies the stored filters. loadPayPlaces and
 * updateUserPosition only change the positions that the next emission reads.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.calmelor.common.data.Result
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCase
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCase
import net.calmelor.feature.pay_impl.domain.userAddress.GetUserAddressUseCase
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.getDistanceBetween

import timber.log.Timber

class PayPlacesMapViewModel @Inject constructor(
    private val filtersSettingsStorage: FiltersSettingsStorage,
    private val getUserAddressUseCase: GetUserAddressUseCase,
    private val loadPayPlacesUseCase: LoadPayPlacesUseCase,
    getPayPlacesUseCase: GetPayPlacesUseCase
) : BasePayPlacesViewModel() {
    private val _userAddress = MutableLiveData<UIState<Address>>()
    private val allPayPlaces = getPayPlacesUseCase().asLiveData()
    /**
     * Runs on every emission. Reads userPosition and mapPosition as they are at that moment, not
     * when they were set.
     */
    private val mapPayPlaces: LiveData<List<PayPlace>> = allPayPlaces.map { allPayPlaces ->
        allPayPlaces.forEach {
            // Mutates the shared PayPlace objects in place, so the sort below sees fresh
            // distances.
            it.distance = getDistanceBetween(it.position(), userPosition)
        }
        allPayPlaces
            .filter { getDistanceBetween(it.position(), mapPosition) <= maxDistanceToShow }
            .sortedBy { it.distance }
    }
    private var mapPosition = GeoPositionUtils.DEFAULT_POSITION
    /**
     * The filters are re-read from storage on each emission, so a filter change shows up only
     * after the list emits again.
     */
    override val payPlaces: LiveData<List<PayPlace>?> = mapPayPlaces.map { payPlaces ->
        applyFilters(payPlaces, filtersSettingsStorage.getFilters())
    }

    val userAddress: LiveData<UIState<Address>>
        get() = _userAddress.immutable


    override fun loadPayPlaces(position: Position) {
        // Set before loading, so the emission that follows is filtered around the new position.
        mapPosition = position
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(PayPlacesMapViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }) {
            loadPayPlacesUseCase(position)
        }
    }

    /**
     * Returns the Job so the caller can cancel or await collection.
     */
    internal fun loadUserAddress(): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.tag(PayPlacesMapViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }) {
            getUserAddressUseCase().collect { result ->
                when (result) {
                    is Result.Success -> _userAddress.postValue(UIState.Success(result.value))
                    is Result.Failure -> {
                        // NoInternet below posts nothing, so the previous address state stays
                        // visible.
                        _userAddress.postValue(UIState.Failure())
                    }
                    is Result.NoInternet -> Unit
                }
            }
        }
    }

    internal fun updateUserPosition(position: Position) {
        // Affects distances only from the next emission onward.
        userPosition = position
    }
}
