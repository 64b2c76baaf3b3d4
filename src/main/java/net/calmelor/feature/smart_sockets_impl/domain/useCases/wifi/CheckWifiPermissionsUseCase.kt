/*
 * Declares a check that returns whether the needed Wi-Fi permissions are granted.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi

internal interface CheckWifiPermissionsUseCase {
    operator fun invoke(): Boolean
}
