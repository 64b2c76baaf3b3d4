/*
 * Supplies, through injection, a fixed list of three page fragments created once per factory, in
 * map, list, favorite order.
 */
package net.calmelor.feature.parking_impl.ui

import androidx.fragment.app.Fragment

import javax.inject.Inject

import net.calmelor.feature.parking_impl.ui.tabs.favorite.ParkingFavoriteFragment
import net.calmelor.feature.parking_impl.ui.tabs.list.ParkingListFragment
import net.calmelor.feature.parking_impl.ui.tabs.map.ParkingMapFragment

class PageParkingFactory @Inject constructor() {
    val pages: List<Fragment> = listOf(
        ParkingMapFragment(),
        ParkingListFragment(),
        ParkingFavoriteFragment(),
    )
}
