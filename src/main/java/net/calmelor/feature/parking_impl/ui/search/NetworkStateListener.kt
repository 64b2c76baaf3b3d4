/*
 * Single-method callback, usable as a lambda, that receives each NetworkState the data source
 * reports.
 */
package net.calmelor.feature.parking_impl.ui.search

fun interface NetworkStateListener {
    fun onNetworkState(networkState: NetworkState)
}
