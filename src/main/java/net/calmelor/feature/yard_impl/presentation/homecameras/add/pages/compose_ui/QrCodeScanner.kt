package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.qrcode.QrCodeScannerParams
import net.calmelor.feature.yard_data_api.api.model.home_cameras.WifiCredentials
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton

/**
 * Card that scans the Wi-Fi QR code of the router (shown by "share network" on a phone) with the
 * camera library's QR scanner and hands the network name and password on. A code that is no Wi-Fi
 * code, or a scanner that can't be shown, goes to onError with the message, the retry button text
 * and the retry action.
 */
@Composable
fun QrCodeScanner(
    mgr: FragmentManager?,
    onScanStart: () -> Unit,
    onResult: (WifiCredentials) -> Unit,
    onError: (String, String, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val descr = stringResource(R.string.home_cameras_qr_scan_card_guide)
    val notWifiError = stringResource(R.string.home_cameras_qr_scan_card_not_wifi_qr_error)
    val scanError = stringResource(R.string.home_cameras_qr_scan_card_scan_error)
    val scanButton = stringResource(R.string.home_cameras_qr_scan_card_scan_button)
    lateinit var startScan: () -> Unit
    startScan = {
        if (mgr == null || mgr.isStateSaved) {
            onError(scanError, scanButton, startScan)
        } else {
            onScanStart()
            CameraClient(mgr, null).scanQrCode(
                params = QrCodeScannerParams(descr = descr) { codes ->
                    val credentials = codes.firstNotNullOfOrNull { parseWifiQrCode(it) }
                    if (credentials != null) onResult(credentials)
                    else onError(notWifiError, scanButton, startScan)
                }
            )
        }
    }
    Card(
        modifier = modifier.padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = Colors.colorBackgroundSecondary),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        ) {
            Text(text = stringResource(R.string.home_cameras_qr_scan_card_title), style = TextStyles.titleH2)
            Text(
                text = stringResource(R.string.home_cameras_qr_scan_card_intro),
                style = TextStyles.captionSmallTightColorSecondary,
            )
            SecondaryButton(text = scanButton, modifier = Modifier.fillMaxWidth(), onClick = startScan)
        }
    }
}

/**
 * Reads a Wi-Fi network QR code: `WIFI:T:WPA;S:<ssid>;P:<password>;;` (fields in any order,
 * `\` escapes `;`, `,`, `:`, `"` and itself). Null for any other text or a code without a name.
 */
internal fun parseWifiQrCode(text: String): WifiCredentials? {
    if (!text.startsWith("WIFI:", ignoreCase = true)) return null
    val fields = mutableMapOf<String, String>()
    val field = StringBuilder()
    var escaped = false
    for (c in text.substring(5)) {
        when {
            escaped -> { field.append(c); escaped = false }
            c == '\\' -> escaped = true
            c == ';' -> {
                val key = field.toString().substringBefore(':', "")
                if (key.isNotEmpty()) fields.putIfAbsent(key.uppercase(), field.substring(key.length + 1))
                field.clear()
            }
            else -> field.append(c)
        }
    }
    val ssid = fields["S"]?.takeIf { it.isNotEmpty() } ?: return null
    return WifiCredentials(ssid = ssid, password = fields["P"].orEmpty())
}
