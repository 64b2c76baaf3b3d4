package net.calmelor.feature.promotions_impl.presenter.processing.pages.transfer_connection.compose_ui

import androidx.compose.runtime.Composable

object ComposableSingletonsTariffConnectionComposableKt {
    // Shared composable that shows the tariff connection screen with no-op actions
    private var lambda1382198912: @Composable () -> Unit = {
        TariffConnectionComposable(onClickTransferConnection = {}, onClickNewConnection = {})
    }

    /**
     * Read-only access to the shared lambda; its empty callbacks mean no click changes page.
     */
    val lambda1382198912Impl: @Composable () -> Unit
        get() = lambda1382198912
}
