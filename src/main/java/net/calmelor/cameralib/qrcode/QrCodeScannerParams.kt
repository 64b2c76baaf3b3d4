/*
 * Holds the QR scanner screen's settings: its description text, flashlight toggle and its
 * callback, close and action callbacks, and the required handler for decoded codes.
 */
package net.calmelor.cameralib.qrcode

import com.calmelor.extensions.empty

data class QrCodeScannerParams(
        val descr: String = String.empty(),
        val showFlashlight: Boolean = true,
        val onToggleFlashlight: ((Boolean) -> Unit)? = null,
        val onCloseClick: (() -> Unit)? = null,
        val actionBtn: Pair<String, () -> Unit>? = null,
        val onNewQrCodes: (List<String>) -> Unit)
