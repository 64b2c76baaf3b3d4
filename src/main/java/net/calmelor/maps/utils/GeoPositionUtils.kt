/*
 * Checks and requests location permission and reads the user's last known location through the
 * system LocationManager. The permission check is true only when both fine and coarse location are
 * granted, and both request methods ask for the two permissions together under one request code.
 * The result then comes back to the fragment's or activity's permission callback.
 * getCurrentUserPosition does not check permission itself, so callers check it first, since the
 * platform throws a SecurityException without it.
 */
package net.calmelor.maps.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Класс для работы с геоданными
 */
class GeoPositionUtils(private val context: Context) {

    /**
     * Проверяет выдан ли пользователю пермишен на использование локации
     */
    fun isPermissionLocationGranted() =
        (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED)


    /**
     * Запросить пермишен на работу с локацией у пользователя
     * (используется во фрагментах)
     */
    fun requestLocationPermission(fragment: Fragment) {
        // The answer arrives in this fragment's onRequestPermissionsResult, not the activity's.
        fragment.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), REQUEST_PERMISSION_FINE_LOCATION_CODE
        )
    }

    /**
     * Запросить пермишен на работу с локацией у пользователя
     * (если запрашиваем через Activity)
     */
    fun requestLocationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), REQUEST_PERMISSION_FINE_LOCATION_CODE
        )
    }

    /**
     * Fetched once when the object is constructed and reused by every position lookup.
     */
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Получение текущей геопозиции пользователя
     */
    @SuppressLint("MissingPermission")
    fun getCurrentUserPosition(): Position? =
        locationManager.allProviders.asSequence().mapNotNull { locationManager.getLastKnownLocation(it) }.map {
            // Providers are tried in the order allProviders lists them, and any without a cached
            // fix are skipped. The sequence is lazy, so it stops at the first fix and yields null
            // when no provider has one.
            Position(
                it.latitude,
                it.longitude
            )
        }.firstOrNull()


    companion object {
        // Fallback coordinates, reused by BaseMapsWrapper as its default map position.
        val DEFAULT_POSITION = Position(55.19548, 61.340658)
        // Match this code in onRequestPermissionsResult; both request overloads send it.
        const val REQUEST_PERMISSION_FINE_LOCATION_CODE = 1
    }

}
