package net.calmelor.maps.utils

import android.content.Context
import android.location.Location

import net.calmelor.maps.R

private const val METERS_IN_KILOMETER = 1000

/**
 * Distance in metres between two points along the earth's surface (WGS84).
 */
fun getDistanceBetween(from: Position, to: Position): Double {
    val result = FloatArray(1)
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
    return result[0].toDouble()
}

@JvmName("getDistanceFrom")
fun Position.getDistanceBetween(to: Position): Double = getDistanceBetween(this, to)

/**
 * Metres below one kilometre ("850 м"), otherwise kilometres with one decimal ("1,2 км").
 */
fun getFormattedDistance(context: Context, distance: Double): String =
    if (distance < METERS_IN_KILOMETER) {
        context.getString(R.string.maps_distance_meters, distance.toInt())
    } else {
        context.getString(R.string.maps_distance_kilometers, distance / METERS_IN_KILOMETER)
    }
