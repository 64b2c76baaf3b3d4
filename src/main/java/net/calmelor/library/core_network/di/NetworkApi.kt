/*
 * Public face of the network component, exposing only the NetworkClientApi bundle.
 */
package net.calmelor.library.core_network.di

interface NetworkApi {
    fun networkClientApi(): NetworkClientApi
}
