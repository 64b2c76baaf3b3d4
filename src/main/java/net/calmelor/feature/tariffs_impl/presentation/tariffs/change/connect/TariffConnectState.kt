/*
 * Lists the states of the tariff connection flow as a sealed hierarchy, so a when over
 * TariffConnectState can cover every case without an else branch. Most states carry a nullable
 * TariffChangeUiWrapper. Start carries a nullable TariffUIWrapper instead.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect

import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper

sealed class TariffConnectState {
    object CheckAvailable : TariffConnectState()

    // Подключиться
    object Connect : TariffConnectState()

    data class Start(val tariffInfo: TariffUIWrapper?) : TariffConnectState()

    data class CanConnect(
            val tariffChangeInfo: TariffChangeUiWrapper?
    ) : TariffConnectState()

    data class Result(
            val tariffChangeInfo: TariffChangeUiWrapper?
    ) : TariffConnectState()

    data class CantConnect(
            val tariffChangeInfo: TariffChangeUiWrapper?
    ) : TariffConnectState()

    data class Credit(
            val tariffChangeInfo: TariffChangeUiWrapper?
    ) : TariffConnectState()

    data class Deny(
            val tariffChangeInfo: TariffChangeUiWrapper?
    ) : TariffConnectState()

    /**
     * The throwable is nullable, so anything handling this state must cope with an error that has
     * no cause attached.
     */
    data class Error(
            val throwable: Throwable?
    ) : TariffConnectState()
}
