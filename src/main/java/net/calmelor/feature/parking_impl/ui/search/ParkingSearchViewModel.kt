/*
 * Builds paged parking search results and publishes the loading state to the screen. Every factory
 * built by search shares one listener, which feeds a single networkState LiveData. So whichever
 * searches are running all report into the same stream. It also records the screen-view analytics
 * event.
 */
package net.calmelor.feature.parking_impl.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreen
import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics
import net.calmelor.maps.utils.Position

internal class ParkingSearchViewModel @Inject constructor(
        private val apiClient: ParkingApiClient,
        private val parkingScreenAnalytics: ParkingScreenAnalytics
) : ViewModel() {

    private val _networkState = MutableLiveData<NetworkState>()
    /**
     * postValue lets paging code report state from a background thread; the value reaches
     * observers later, on the main thread.
     */
    private val networkStateListener = NetworkStateListener{ _networkState.postValue(it) }

    val networkState: LiveData<NetworkState>
        get() = _networkState

    /**
     * Each call returns a new LiveData, so the caller should observe the latest one and drop the
     * old one. With placeholders off, the list only grows as pages arrive. A prefetch distance of
     * 20 asks for the next page once reads come within 20 items of the loaded edge.
     */
    internal fun search(currentPosition: Position?, searchString: String): LiveData<PagedList<Parking>> {
        val factory = ParkingDataSourceFactory(searchString, currentPosition, networkStateListener, apiClient)
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(20)
                .build()
        return LivePagedListBuilder(factory, config).build()
    }

    internal fun trackScreen() {
        parkingScreenAnalytics.trackScreen(ParkingScreen.PARKING_SEARCH)
    }
}
