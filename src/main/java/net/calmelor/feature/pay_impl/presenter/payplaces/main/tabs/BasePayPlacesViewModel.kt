/*
 * Base for pay-place tab view models: subclasses load places for a position and publish them
 * through payPlaces, sharing the user position, a distance cap and a type-filter helper.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import java.util.EnumMap

import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_api.data.PayPlaceType
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

abstract class BasePayPlacesViewModel : ViewModel() {

    protected val maxDistanceToShow = MAX_DISTANCE_TO_SHOW
    /**
     * Holds DEFAULT_POSITION until a subclass assigns a real position.
     */
    protected var userPosition: Position = GeoPositionUtils.DEFAULT_POSITION

    abstract val payPlaces: LiveData<List<PayPlace>?>
    abstract fun loadPayPlaces(position: Position)

    // Keeps only places whose type is enabled in the filters; places without a type are dropped.
    protected fun applyFilters(payPlaces: List<PayPlace>?, filters: EnumMap<PayPlaceType, Boolean>) =
        payPlaces?.filter {
            // A null input list gives null, not an empty list.
            filters[it.type] ?: false
        }

    companion object {
        private const val MAX_DISTANCE_TO_SHOW = 2_500
    }
}
