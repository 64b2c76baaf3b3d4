/*
 * Analytics Screen values for the two transport kinds, each carrying its reported string.
 */
package net.calmelor.library.core_common.utils.connectivity

import net.calmelor.analytics.interfaces.Screen

enum class ConnectivityEvent(override val value: String) : Screen {
    CONNECTIVITY_TYPE_WIFI("atWiFi"),
    CONNECTIVITY_TYPE_MOBILE("atCellular")
}
