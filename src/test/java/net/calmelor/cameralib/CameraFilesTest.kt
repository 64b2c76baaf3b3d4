/*
 * Checks Uri.toFilePath on a file Uri: with jpg mapped to image/jpeg, the picked file is copied
 * into filesDir under its base name and the extension jpeg, byte for byte.
 */
package net.calmelor.cameralib

import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraFilesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a picked file is copied into the app's files, named after it with the extension of its type`() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // The 3000 bytes count up and wrap at 256, so a truncated or reordered copy would not
        // compare equal.
        val picked = File(app.cacheDir, "IMG_0001.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }

        val path = Uri.fromFile(picked).toFilePath(app)

        assertEquals(File(app.filesDir, "IMG_0001.jpeg").absolutePath, path)
        assertEquals(picked.readBytes().toList(), File(path).readBytes().toList())
    }
}
