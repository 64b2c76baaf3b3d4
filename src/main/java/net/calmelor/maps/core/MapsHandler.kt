package net.calmelor.maps.core

import net.calmelor.maps.interfaces.MarkerData

/**
 * Binds the Google Maps implementation as the handler for any MarkerData type.
 */
interface MapsHandler<T : MarkerData> : GoogleMapsWrapper<T>
