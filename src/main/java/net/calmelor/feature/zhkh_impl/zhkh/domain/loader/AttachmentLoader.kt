/*
 * Turns attachment images into Bitmaps, either from a local file path or from a URL fetched with
 * the session's bearer token. The file path decodes twice: first only the bounds, to choose a
 * power-of-two sample size, then the pixels, which it rotates by the file's EXIF orientation. The
 * URL path runs on the IO dispatcher, decodes at a fixed half size and rotates by 90 degrees when
 * the device manufacturer is one of three listed names. On the URL path, any exception other than
 * cancellation is logged and gives null.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class AttachmentLoader @Inject constructor(
        private val userSessionFeatureApi: UserSessionFeatureApi
) {
    internal fun createBitmapFromFile(fileName: String): Bitmap? = decodeFile(File(fileName))

    internal suspend fun createBitmapFromUrl(url: String): Bitmap? {
        return try {
            withContext(Dispatchers.IO) {
                val connection = URL(url).openConnection()
                connection.setRequestProperty(
                        AUTHORIZATION,
                        "$BEARER_TOKEN${userSessionFeatureApi.authorizationUserInfo().bearerToken}"
                )
                createBitmap(connection.getInputStream())
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Timber.tag(TAG).w(ex, "Error on load attachment: ${ex.message}")
            null
        }
    }

    private fun decodeFile(file: File): Bitmap? {
        try {
            val firstOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }

            // With inJustDecodeBounds set, no pixels are allocated and only outWidth and outHeight
            // are filled, so a second stream must be opened for the real decode.
            FileInputStream(file).use { BitmapFactory.decodeStream(it, null, firstOptions) }

            val endOptions = BitmapFactory.Options().apply {
                var width = firstOptions.outWidth
                var height = firstOptions.outHeight
                var scale = 1

                // Doubles the scale while one more halving would still leave both sides at least
                // 100 px. Example: for 1000x800 at scale 4 the halved sides are 125 and 100,
                // neither below 100, so scale becomes 8; at 8 they are 62 and 50, so the loop
                // stops and the image decodes at about 125x100. Zero or unknown bounds stop it at
                // 1.
                while (true) {
                    if ((width / scale) / 2 < DEFAULT_SIZE_BITMAP || (height / scale) / 2 < DEFAULT_SIZE_BITMAP) {
                        break
                    }
                    scale *= 2
                }
                inSampleSize = scale
            }
            // Null when BitmapFactory cannot decode the file.
            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, endOptions) } ?: return null
            val bitmapRotated: Bitmap
            val matrix = Matrix().apply {
                postRotate(getImageOrientation(file).toFloat())
            }

            // A 90 or 270 degree rotation swaps the output's width and height.
            bitmapRotated = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
            )

            return bitmapRotated
        } catch (ex: FileNotFoundException) {
            Timber.tag(TAG).w(ex, "Error on add attachment: ${ex.message}")
        }
        return null
    }

    companion object {
        private val TAG = this::class.java.name
        private const val ONEPLUS = "oneplus"
        private const val XIAOMI = "xiaomi"
        private const val SAMSUNG = "samsung"
        private const val IN_SAMPLE_SIZE = 2
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER_TOKEN = "Bearer "
        private const val DEFAULT_SIZE_BITMAP = 100
        private const val ROTATE_0 = 0f
        private const val ROTATE_90 = 90f

        /**
         * Maps the EXIF orientation tag to clockwise degrees. Normal, missing, mirrored or
         * transposed values give 0, and a read error is printed and also gives 0.
         */
        private fun getImageOrientation(file: File): Int {
            var orientation = 0
            try {
                val ei: ExifInterface = ExifInterface(file.absolutePath)
                when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        orientation = 90
                    }

                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        orientation = 180
                    }

                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        orientation = 270
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return orientation
        }
    }

    private fun createBitmap(
            inputStream: InputStream
    ): Bitmap? {
        val options = BitmapFactory.Options()
        // Each side is decoded at half size without reading the bounds first, so 2000x1500 becomes
        // 1000x750.
        options.inSampleSize = IN_SAMPLE_SIZE
        val bitmap = BitmapFactory.decodeStream(
                inputStream,
                null,
                options
        )
        inputStream.close()

        val bitmapRotated: Bitmap
        val matrix = Matrix()
        // The angle depends on the device manufacturer, compared in lowercase under the root
        // locale, not on the image's metadata: 90 degrees for the three listed names and 0
        // otherwise.
        matrix.postRotate(
                when (Build.MANUFACTURER.lowercased(Locale.ROOT)) {
                    ONEPLUS, SAMSUNG, XIAOMI -> ROTATE_90
                    else -> ROTATE_0
                }
        )

        if (bitmap == null) return null
        bitmapRotated = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
        )
        return bitmapRotated
    }
}
