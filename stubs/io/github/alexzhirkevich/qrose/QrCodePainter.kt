/*
 * Stand-in for the QR code painter of the qrose library (io.github.alexzhirkevich.qrose), which
 * no registry serves for Android: the code is encoded by ZXing and drawn as black modules on
 * white, with a four-module quiet zone.
 */
package io.github.alexzhirkevich.qrose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

@Composable
fun rememberQrCodePainter(data: String): Painter = remember(data) { QrCodePainter(data) }

class QrCodePainter(data: String) : Painter() {

    private val matrix = Encoder.encode(
        data,
        ErrorCorrectionLevel.M,
        mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"),
    ).matrix

    /** Modules across, quiet zone included. */
    private val modules = matrix.width + 2 * QUIET_ZONE

    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        val side = minOf(size.width, size.height)
        val cell = side / modules
        drawRect(Color.White, size = Size(side, side))
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y).toInt() == 1) {
                    drawRect(
                        Color.Black,
                        topLeft = Offset((x + QUIET_ZONE) * cell, (y + QUIET_ZONE) * cell),
                        size = Size(cell, cell),
                    )
                }
            }
        }
    }

    private companion object {
        const val QUIET_ZONE = 4
    }
}
