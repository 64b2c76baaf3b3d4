package com.calmelor.extensions

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

private const val MULTIPART_FILE_NAME = "file"

/**
 * The file as the "file" part of a multipart upload, typed by its name's extension (none when
 * unknown).
 */
fun File.getMultipart(): MultipartBody.Part = MultipartBody.Part.createFormData(
    MULTIPART_FILE_NAME,
    name,
    asRequestBody(URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull())
)
