/*
 * Shows the transfer-connection step of the connection-page flow as a Compose screen built inside
 * the fragment's view. Both actions on that screen send the flow to the TARIFFS page through the
 * base class's changePage, while currentFragment marks this page as TRANSFER_CONNECTION.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.transfer_connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.transfer_connection.compose_ui.TariffConnectionComposable
import net.calmelor.library.core_common_ui.components.res.App

internal class TransferConnectionFragment : ConnectionPageFragment() {
    override val titleResId: Int
        get() = R.string.connection_page_transfer_connection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so the composition is dropped when the
        // view is destroyed even if the fragment itself stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            App(
                content = {
                    TariffConnectionComposable(onClickTransferConnection = { changePage(ConnectionPage.TARIFFS) }) {
                        // The trailing lambda fills onClickNewConnection, which leads to the same
                        // TARIFFS page as the transfer action.
                        changePage(
                            ConnectionPage.TARIFFS
                        )
                    }
                }
            )
        }
    }

    override var currentFragment: ConnectionPage = ConnectionPage.TRANSFER_CONNECTION
}
