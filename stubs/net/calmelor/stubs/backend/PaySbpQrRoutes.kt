package net.calmelor.stubs.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/** A bank of the SBP (fast payments system) dictionary: its name, logo and the link scheme its app opens. */
class SbpBankRecord(val bankName: String, val logoURL: String, val schema: String, val packageName: String)

private val sbpBankLists: MutableMap<BackendState, MutableList<SbpBankRecord>> = Collections.synchronizedMap(WeakHashMap())

/** The banks the SBP dictionary lists, in order. */
val BackendState.sbpBanks: MutableList<SbpBankRecord>
    get() = sbpBankLists.getOrPut(this) { CopyOnWriteArrayList() }

/**
 * The pay feature's SBP bank dictionary (PayApiService.getSbpBanks, a static file of the server) and
 * its QR code for paying by a bank's app (PayApiService.getQrCode): a PNG QR code of the payment
 * details (account and sum in kopecks) for an account the server knows and a whole positive sum.
 */
object PaySbpQrRoutes : BackendRoutes {
    override fun register(server: BackendStandIn) {
        server.route("GET", "/s3/mobile-application/sbp.json") { _ ->
            Reply.json(mapOf("version" to server.state.sbpBanks.size.toString(), "dictionary" to server.state.sbpBanks.map {
                mapOf("bankName" to it.bankName, "logoURL" to it.logoURL, "schema" to it.schema, "package_name" to it.packageName)
            }))
        }
        server.route("GET", "/user/pay/qr-for-sber.png") { request ->
            request.authed {
                val account = request.requireQuery("accountNum")
                val sum = request.requireQuery("pay").toIntOrNull()
                when {
                    server.state.users().none { user -> user.accountNum == account } -> Reply.error(400, "Лицевой счёт не найден")
                    sum == null || sum <= 0 -> Reply.error(400, "Неверная сумма")
                    else -> Reply.bytes(qrPng("ST00012|PersonalAcc=$account|Sum=${sum * 100}"), "image/png")
                }
            }
        }
    }

    private fun qrPng(text: String): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
