package net.calmelor.maps.core

import com.google.android.gms.maps.model.LatLng
import net.calmelor.maps.utils.Position

/**
 * Converts between Position and the SDK's LatLng, copying latitude and longitude.
 */
fun Position.toLatLng() = LatLng(this.latitude, this.longitude)


fun LatLng.toPosition() = Position(this.latitude, this.longitude)
