/*
 * Copies the data behind a Uri into the app's private files directory and returns the copy's
 * absolute path; the JvmName fixes the class name Java callers use.
 */
@file:JvmName("CameraClientKt")

package net.calmelor.cameralib

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException

/**
 * 1 MiB copy buffer, allocated on each call.
 */
private const val BUFFER_SIZE = 1024 * 1024

/**
 * Копирует содержимое uri в файл в папке files приложения и возвращает абсолютный путь к нему.
 * Имя файла берётся из последнего сегмента uri, расширение — из его MIME-типа.
 */
@Suppress("NestedBlockDepth")
fun Uri.toFilePath(context: Context): String {
    // Content Uris ask the resolver for the MIME type; other Uris have it guessed from the
    // extension in the Uri string.
    val type = if (scheme == ContentResolver.SCHEME_CONTENT) {
        context.contentResolver.getType(this)
    } else {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(this.toString()).lowercase()
        )
    }
    // Takes the MIME subtype as the extension, e.g. "image/jpeg" gives "jpeg".
    val extension = type?.split("/")?.get(1)
    // Cuts at the first dot, then keeps the part after the last slash; e.g. "a/b.c.png" gives
    // "a/b", then "b".
    val fileName = lastPathSegment?.split(".")?.first()?.split("/")?.last()
        ?: lastPathSegment?.split("/")?.last()
    val photoFile = File(
        context.filesDir.toString(),
        if (extension != null) "${fileName}.${extension}" else "$fileName"
    )
    // If the resolver returns no stream, nothing is copied and the path is returned anyway.
    context.contentResolver.openInputStream(this)?.use { from ->
        try {
            // Opening the target can throw FileNotFoundException, which is only logged; other IO
            // errors propagate, and an existing file with the same name is overwritten.
            photoFile.outputStream().use { to ->
                val buffer = ByteArray(BUFFER_SIZE)
                // Loops until read returns -1 at end of stream, writing only the bytesRead bytes
                // of each partial read.
                while (true) {
                    val bytesRead = from.read(buffer)
                    if (bytesRead < 0) break
                    to.write(buffer, 0, bytesRead)
                }
                to.flush()
            }
        } catch (e: FileNotFoundException) {
            Timber.d(e)
        }
    }
    return photoFile.absolutePath
}
