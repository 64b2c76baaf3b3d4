/*
 * Declares a network-availability check and an exception for when no network is available.
 */
package net.calmelor.feature.free_wifi_impl.domain

interface NetworkInteractor {

    fun hasNetworkConnection(): Boolean

    class NetworkUnavailableException : Throwable("No network available!")
}
