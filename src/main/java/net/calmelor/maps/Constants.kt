/*
 * Holds two map navigation prefixes, a navigation deeplink and a web URL, each ending where a
 * destination is appended.
 */
package net.calmelor.maps

object Constants {

    object Values {
        const val MAPS_DEEPLINK = "google.navigation:q="
        const val MAPS_URL = "http://maps.google.com/?daddr="
    }

}
