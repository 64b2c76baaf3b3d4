/*
 * Declares reading the name of the currently connected Wi-Fi network as a string.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.wifi

internal interface GetCurrentWifiNameUseCase {
    operator fun invoke(): String
}
