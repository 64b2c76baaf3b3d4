/*
 * Receiver of parking events that callers register and unregister explicitly.
 */
package net.calmelor.feature.parking_api

interface ParkingEventReceiver {
    fun register()
    fun unregister()
}
