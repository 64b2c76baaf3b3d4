/*
 * Contract for an adapter fed by two separately assignable lists of different types.
 */
package net.calmelor.feature.parking_impl.ui.utils

interface BindableYardAdapter<T, K> {

    var yardParkingList: List<T>
    var monitoringList: List<K>
}
