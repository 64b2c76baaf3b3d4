/*
 * Turns the stream of pay places from the get use case into a list sorted by distance from the
 * user for display. Each emission gets a distance per place, is cut to maxDistanceToShow, sorted,
 * and then passed through the stored filters. loadPayPlaces sets userPosition before starting the
 * load, so later emissions measure from the new position.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.immutable
import kotlinx.coroutines.launch
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCase
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCase
import net.calmelor.maps.utils.Position
import net.calmelor.maps.utils.getDistanceBetween
import timber.log.Timber
import javax.inject.Inject

class PayPlacesListViewModel @Inject constructor(
        private val filtersSettingsStorage: FiltersSettingsStorage,
        private val loadPayPlacesUseCase: LoadPayPlacesUseCase,
        getPayPlacesUseCase: GetPayPlacesUseCase
) : BasePayPlacesViewModel() {

    companion object {
        private const val TAG = "PayPlacesListViewModel"
    }

    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * Список платежек, отфильтрованный по расстоянию от текущего местоположения
     */
    private val nearestPayPlaces: LiveData<List<PayPlace>> = getPayPlacesUseCase().asLiveData().map { payPlaces->
        // Определение дистанции до каждого платежа
        payPlaces.map {
            // Writes the distance into the element itself and returns that same object, so later
            // steps read the value just set.
            it.distance = getDistanceBetween(it.position(), userPosition)
            it
        }
        // Оставляю всё, что не дальше maxDistanceToShow
        .filter { it.distance <= maxDistanceToShow }
        // Сортирую по возрастанию расстояния
        .sortedBy { it.distance }
    }

    /**
     * Stored filters are read inside the map, so they apply only when nearestPayPlaces emits
     * again.
     */
    override val payPlaces: LiveData<List<PayPlace>?> = nearestPayPlaces.map {
        applyFilters(it, filtersSettingsStorage.getFilters())
    }

    val isEmptyPayPlacesList: LiveData<Boolean> = payPlaces.map {
        // Both a null result and an empty list count as empty.
        it == null || it.isEmpty()
    }

    val isLoading: LiveData<Boolean>
        get() = _isLoading.immutable


    override fun loadPayPlaces(position: Position) {
        userPosition = position
        viewModelScope.launch {
            try {
                // The finally block clears the flag on success and on a logged failure alike.
                _isLoading.postValue(true)
                loadPayPlacesUseCase(position)
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "Error on load pay places")
            } finally {
                _isLoading.postValue(false)
            }
        }
    }
}
