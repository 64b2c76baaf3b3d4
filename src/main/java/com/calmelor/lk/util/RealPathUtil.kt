/*
 * Resolves a content, document or file Uri to an absolute filesystem path string. getRealPath
 * picks a branch by document check and scheme, and document Uris are then routed by provider
 * authority. The media and generic content branches read the "_data" column through getDataColumn.
 * Inside the object, an empty string means "no path", and getRealPath turns it into null for
 * callers.
 */
package com.calmelor.lk.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.calmelor.extensions.empty
import java.io.File

/**
 * Парсит uri для получения к нему абсолютного пути.
 */
object RealPathUtil {

    /*------ Строковые переменные, для использования в методах ------*/
    private const val CONTENT_AUDIO    = "audio"
    private const val CONTENT_IMAGE    = "image"
    private const val CONTENT_VIDEO    = "video"
    private const val CONTENT_DOWNLOADS= "content://downloads"
    private const val DIR_DATA         = "_data"
    private const val PRIMARY_ENV      = "primary"
    private const val GET_CONTENT      = "content"
    private const val GET_FILE         = "file"
    private const val DIR_DOWNLOADS    = "/Download/"
    private const val RAW_CONST        = "raw:"


    /*------ Заголовки ContentProvider-ов ------*/
    private const val URI_EXTERNALSTORAGE = "com.android.externalstorage.documents"
    private const val URI_DOWNLOADS       = "com.android.providers.downloads.documents"
    private const val URI_MEDIA           = "com.android.providers.media.documents"
    private const val URI_GOOGLE          = "com.google.android.apps.photos.content"

    /**
     * Парсинг ExternalStorage для получения реального пути
     */
    private fun getPathFromExternalStorage(uri: Uri): String {
        val docId = DocumentsContract.getDocumentId(uri)!!
        val split = docId.split(":".toRegex()).dropLastWhile(String::isEmpty).toTypedArray()

        // With no colon in the id, split[0] is the whole id, so it cannot match "primary" and the
        // result is empty.
        val type = split[0]

        // Путь строится только для основного хранилища, для остальных возвращается пустая строка
        if (PRIMARY_ENV.equals(type, ignoreCase = true)) {
            // For "primary:DCIM/a.jpg" this yields the storage root plus "/DCIM/a.jpg";
            // substringAfter keeps any later colons in the relative part.
            return Environment.getExternalStorageDirectory().toString() + "/" + docId.substringAfter(":")
        }
        return String.empty()

    }

    /**
     * Парсинг DownloadsProvider для получения реального пути
     */
    private fun getPathFromDownloadsDocument(context: Context, uri: Uri): String? {
        var cursor: Cursor? = null
        try {
            // A failing query is swallowed and leaves cursor null, so the lookup continues from
            // the document id.
            cursor = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
        } catch (ignored: Exception) {
        }
        var fileName: String? = null

        // Only the first row's display name is used.
        if (cursor != null && cursor.moveToNext()) {
            fileName = cursor.getString(0)
        }

        if (cursor != null)
            cursor.close()

        // Uses the public Download folder path when a file with the display name exists there.
        val path = Environment.getExternalStorageDirectory().toString() + DIR_DOWNLOADS + fileName
        // The null check matters because string concatenation would otherwise build a path ending
        // in "null".
        if (fileName != null && File(path).exists()) {
            return path
        }

        val id = DocumentsContract.getDocumentId(uri)!!
        // For example, "raw:/storage/emulated/0/Download/a.pdf" becomes
        // "/storage/emulated/0/Download/a.pdf".
        if (id.startsWith(RAW_CONST)) {
            return id.replaceFirst(RAW_CONST.toRegex(), "")
        }

        // Any other id must be numeric; a non-numeric id (e.g. "msf:12") gives no path.
        val contentUri = ContentUris.withAppendedId(Uri.parse(CONTENT_DOWNLOADS), id.toLongOrNull() ?: return null)
        return getDataColumn(context, contentUri, null, null)
    }

    /**
     * Парсинг MediaProvider для получения реального пути
     */
    private fun getPathFromMediaProvider(context: Context, uri: Uri): String {
        val docId = DocumentsContract.getDocumentId(uri)!!
        val split = docId.split(":".toRegex()).dropLastWhile(String::isEmpty).toTypedArray()

        // For example, "image:42" selects the images collection and binds "42" to "_id=?".
        val type = split[0]

        var contentUri: Uri? = null
        // Any other type leaves contentUri null, which getDataColumn turns into an empty result.
        when (type) {
            CONTENT_IMAGE -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            CONTENT_VIDEO -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            CONTENT_AUDIO -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

        val selection = "_id=?"
        val selectionArgs = arrayOf(split[1])
        return getDataColumn(context, contentUri, selection, selectionArgs)
    }

    /**
     * Парсинг ContentProvider для получения реального пути
     */
    private fun getPathFromContent(context: Context, uri: Uri): String? {
        // For this authority, the last path segment is returned as the path without querying the
        // provider.
        if (isGooglePhotosUri(uri)) {
            return uri.getLastPathSegment()
        }
        return getDataColumn(context, uri, null, null)
    }

    private fun getPathFromFiles(uri: Uri): String? {
        return uri.path
    }

    /**
     * Получить реальный путь [uri]
     * @return полученный путь или null
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        // Starting from empty means a scheme that matches no branch ends as null.
        var path: String? = String.empty()
        if (DocumentsContract.isDocumentUri(context, uri)) {
            path = getPathFromDocument(context, uri)
        } else if (GET_CONTENT.equals(uri.getScheme(), ignoreCase = true)) {
            path = getPathFromContent(context, uri)
        } else if (GET_FILE.equals(uri.getScheme(), ignoreCase = true)) {
            path = getPathFromFiles(uri)
        }
        // Both the empty and the null internal results reach callers as null.
        return if (path == String.empty()) null else path
    }

    /**
     * Получить путь к файлу из документа
     */
    private fun getPathFromDocument(context: Context, uri: Uri): String? {
        if (isExternalStorageDocument(uri)) {
            return getPathFromExternalStorage(uri)
        }
        if (isDownloadsDocument(uri)) {
            return getPathFromDownloadsDocument(context, uri)
        }
        if (isMediaDocument(uri)) {
            return getPathFromMediaProvider(context, uri)
        }
        // Document Uris from any other authority yield no path.
        return String.empty()
    }

    private fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                              selectionArgs: Array<String>?): String {
        // A null Uri comes from an unrecognized media type.
        if (uri == null) return String.empty()

        var cursor: Cursor? = null
        val column = DIR_DATA
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(
                    uri, projection, selection, selectionArgs, null)
        } catch (ignored: Exception) {
        }

        // The finally block closes the cursor even when getColumnIndexOrThrow throws because the
        // provider lacks the "_data" column. That exception still propagates to the caller.
        val retVal: String = try {
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                cursor.getString(column_index)
            } else
                String.empty()
        } finally {
            if (cursor != null) cursor.close()
        }
        return retVal
    }

    /**
     * These four checks compare the authority exactly, so a Uri with a null authority matches none
     * of them.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean =
            URI_EXTERNALSTORAGE == uri.authority

    private fun isDownloadsDocument(uri: Uri): Boolean =
            URI_DOWNLOADS == uri.authority

    private fun isMediaDocument(uri: Uri): Boolean =
            URI_MEDIA == uri.authority

    private fun isGooglePhotosUri(uri: Uri): Boolean =
            URI_GOOGLE == uri.authority

}
