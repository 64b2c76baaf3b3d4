/*
 * Writes each X.509 certificate found in the Android "AndroidCAStore" key store into one PEM file
 * in the app cache directory. It returns that file, or null when no certificate was written or any
 * step threw, after logging the outcome through Timber.
 */
package net.calmelor.voiplib.linphone.tls

import android.content.Context
import timber.log.Timber
import java.io.File
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Base64

object AndroidSystemRootCaExporter {

    private const val TAG = "AndroidSystemRootCaExporter"
    const val FILE_NAME = "android_system_certs.pem"

    private const val LINE_LENGTH_BASE_64 = 64

    /**
     * Export Android System CA from "AndroidCAStore" to PEM file.
     */
    fun export(context: Context): File? = try {
        val keyStore = KeyStore.getInstance("AndroidCAStore").apply { load(null, null) }

        // The file name is fixed, so each call overwrites the previous export; bufferedWriter
        // truncates the file before writing.
        val file = File(context.cacheDir, FILE_NAME)
        var count = 0

        file.bufferedWriter().use { out ->
            val aliases = keyStore.aliases()
            while (aliases.hasMoreElements()) {
                val alias = aliases.nextElement()
                // Entries that are not X509Certificate are skipped and not counted.
                val cert = keyStore.getCertificate(alias) as? X509Certificate ?: continue
                // The MIME encoder splits the DER bytes into 64-character lines joined by "\n" and
                // adds no trailing newline, which is why the END marker is written with a leading
                // one.
                val body = Base64.getMimeEncoder(LINE_LENGTH_BASE_64, "\n".toByteArray())
                    .encodeToString(cert.encoded)
                out.write("-----BEGIN CERTIFICATE-----\n")
                out.write(body)
                out.write("\n-----END CERTIFICATE-----\n")
                count++
            }
        }

        // An empty file is deleted so callers never receive a PEM without certificates.
        if (count == 0) {
            Timber.tag(TAG).w("AndroidCAStore is empty, export skipped")
            file.delete()
            null
        } else {
            Timber.tag(TAG).d("Exported $count system CA certs to ${file.absolutePath}")
            file
        }
    } catch (e: Exception) {
        Timber.tag(TAG).e(e, "Failed to export AndroidCAStore")
        null
    }
}
