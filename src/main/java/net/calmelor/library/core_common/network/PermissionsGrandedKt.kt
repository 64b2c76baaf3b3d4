/*
 * Reports whether ACCESS_NETWORK_STATE is missing, checked against the shared application context.
 * True means the permission is not granted.
 */
@file:JvmName("PermissionsGrandedKt")

package net.calmelor.library.core_common.network

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

import net.calmelor.library.core_config.applicationContext

fun isNotGrantedAccessNetworkState() = ContextCompat.checkSelfPermission(
    applicationContext,
    Manifest.permission.ACCESS_NETWORK_STATE
) != PackageManager.PERMISSION_GRANTED
