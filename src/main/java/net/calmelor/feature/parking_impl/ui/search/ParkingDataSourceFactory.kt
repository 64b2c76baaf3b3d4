/*
 * Builds a new ParkingDataSource from the same search text, position, listener and API client each
 * time create is called. Each new source keeps its own page counters, so it starts again from page
 * one.
 */
package net.calmelor.feature.parking_impl.ui.search

import androidx.paging.DataSource
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.maps.utils.Position

class ParkingDataSourceFactory(
    private val stringSearch: String,
    private var position: Position?,
    private val listener: NetworkStateListener,
    private val apiClient: ParkingApiClient
) :
    DataSource.Factory<Int, Parking>() {
    override fun create(): DataSource<Int, Parking> {
        return ParkingDataSource(stringSearch, position, listener, apiClient)
    }
}
