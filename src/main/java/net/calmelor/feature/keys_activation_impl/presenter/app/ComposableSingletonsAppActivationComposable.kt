/*
 * Keeps two reusable composable lambdas: a QR-code icon, and an AppActivationComposable built from
 * placeholder inputs.
 */
package net.calmelor.feature.keys_activation_impl.presenter.app

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import net.calmelor.library.core_common_ui.icons.IconQrCode

internal val qrCodeIconLambda: @Composable () -> Unit = @Composable {
        // A null content description gives accessibility services no label for it.
        Image(
            IconQrCode,
            null
        )
}

internal var appActivationPreviewLambda: @Composable () -> Unit = @Composable {
        AppActivationComposable(
            "",
            { },
            { },
            { }
        )
}
