/*
 * Fetches caller snapshot images with Coil, with memory and disk caches disabled on every request
 * so each fetch brings a fresh image. loadFirstSnapshot adds size parameters to the URL and
 * enqueues an async request. Its listener stores the result in firstSnapshot and saves it, with
 * the current time, through IntercomUtils. loadSnapshot runs a blocking request on the IO
 * dispatcher, and for the first snapshot it returns the stored bitmap when one is already set.
 */
package net.calmelor.voiplib

import android.content.Context
import android.graphics.Bitmap
import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.voiplib.utils.IntercomUtils
import timber.log.Timber

/**
 * Загрузка фотографии звонящего
 */
class VoipPhotoLoader(context: Context) {

    private val appContext = context.applicationContext
    private val imageLoader: ImageLoader = ImageLoader(appContext)
    /**
     * Written by the async listener (the bitmap on success, null on error) and read by
     * loadSnapshot as a shortcut for the first image.
     */
    var firstSnapshot: Bitmap? = null

    /**
     * Returns the Disposable from enqueue, or Unit if enqueuing throws; the image itself arrives
     * only through the listener.
     */
    fun loadFirstSnapshot(url: String): Any {
        val imageRequest = ImageRequest.Builder(appContext)
            .data(getLinkWithSize(url))
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    saveCallerPhoto(result.image.toBitmap())
                }

                // A failure still goes through saveCallerPhoto, so any earlier first snapshot
                // becomes null and the stored time is rewritten.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    Timber.tag(TAG).d(result.throwable, "Failed to upload snapshot")
                    saveCallerPhoto(null)
                }

                override fun onCancel(request: ImageRequest) {
                }
            })
            .build()
        return try {
            imageLoader.enqueue(imageRequest)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e, "Error loading first snapshot")
            Unit
        }
    }

    suspend fun loadSnapshot(url: String, isFirst: Boolean): Bitmap? = withContext(Dispatchers.IO) {
        // Only a first-snapshot request can reuse the stored bitmap; otherwise the URL is fetched
        // as given, without the size parameters.
        if (isFirst && firstSnapshot != null) {
            return@withContext firstSnapshot
        }
        val imageRequest = ImageRequest.Builder(appContext)
            .data(url)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
        try {
            val imageResult = imageLoader.execute(imageRequest)
            return@withContext when (imageResult) {
                is SuccessResult -> {
                    imageResult.image.toBitmap()
                }
                is ErrorResult -> {
                    Timber.tag(TAG).d(imageResult.throwable, "Load bitmap error")
                    null
                }
            }
        } catch (e: Exception) {
            Timber.tag(TAG).d(e, "Load bitmap error")
            return@withContext null
        }
    }

    private fun saveCallerPhoto(resource: Bitmap?) {
        firstSnapshot = resource
        IntercomUtils.setTimeToSharedPreferences(appContext, Date())
        IntercomUtils.saveBitmapToInternal(appContext, resource)
    }

    /**
     * Leaves any URL containing "width" unchanged; otherwise appends the size query, e.g. "snap"
     * becomes "snap?width=480&height=300" and "snap?id=1" becomes
     * "snap?id=1&width=480&height=300".
     */
    private fun getLinkWithSize(url: String): String {
        return if (url.contains("width")) {
            url
        } else if (url.contains("?")) {
            "$url&${URL_SNAPSHOT_SIZE.substring(1)}"
        } else {
            "$url$URL_SNAPSHOT_SIZE"
        }
    }



    companion object {
        private val TAG: String = VoipPhotoLoader::class.java.name
        private const val URL_SNAPSHOT_SIZE = "?width=480&height=300"
    }
}
