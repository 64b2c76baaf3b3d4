/*
 * Transport kinds, each bound to its ConnectivityEvent so a caller can report the active network
 * as a Screen; each call creates a new instance, so compare with `is`.
 */
package net.calmelor.library.core_common.utils.connectivity

import net.calmelor.analytics.interfaces.Screen

sealed class ConnectivityType(val screen: Screen) {
    class Mobile : ConnectivityType(ConnectivityEvent.CONNECTIVITY_TYPE_MOBILE)
    class Wifi : ConnectivityType(ConnectivityEvent.CONNECTIVITY_TYPE_WIFI)
}
