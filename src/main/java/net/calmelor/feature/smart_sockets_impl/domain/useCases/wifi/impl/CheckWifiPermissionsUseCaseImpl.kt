/*
 * Reports whether the app holds the fine location, Wi-Fi change and Wi-Fi state permissions,
 * asking the injected context afresh on each call.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import javax.inject.Inject

import net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi.CheckWifiPermissionsUseCase

internal class CheckWifiPermissionsUseCaseImpl @Inject constructor(
    private val context: Context
) : CheckWifiPermissionsUseCase {
    /**
     * True only when all three are granted; && stops at the first denied one, so a missing
     * location grant returns false without the other two being checked.
     */
    override fun invoke(): Boolean =
        (
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        context.checkSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED &&
                        context.checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                )
}
