/*
 * Wraps the QrCodeScanner composable in a classic Android View so it can be placed in View-based
 * layouts. The host sets the callbacks as properties, and Content forwards them to the scanner.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials

class QrCodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Each callback is held in Compose state. Reassigning one after the view is composed
     * recomposes Content with the new lambda. Until the host sets a callback, it does nothing.
     */
    var onResult: (WifiCredentials) -> Unit by mutableStateOf<(WifiCredentials) -> Unit>({})
    var onScanStart: () -> Unit by mutableStateOf<() -> Unit>({})

    var onError: (String, String, () -> Unit) -> Unit by mutableStateOf<(String, String, () -> Unit) -> Unit>({ _, _, _ -> })

    @Composable
    @Suppress("unused")
    override fun Content() {
        // findFragment throws if this view is not inside a Fragment's view hierarchy. remember
        // looks up the child fragment manager only once per composition.
        val mgr = remember { findFragment<Fragment>().childFragmentManager }
        QrCodeScanner(
            mgr = mgr,
            onScanStart = onScanStart,
            onResult = onResult,
            onError = onError,
        )

    }

}
