/*
 * Loads remote snapshot images into ImageViews through Coil's shared image loader. Both public
 * overloads pass the link through and hand off to one private builder. That builder turns off the
 * disk cache, shows a spinning placeholder, and sets the crossfade, the optional downscale and any
 * transformations. It then enqueues the request. Video snapshots also get a fixed center crop and
 * a time-bucket string in the memory cache key, so a cached bitmap is reused only until the bucket
 * changes.
 */
package net.calmelor.feature.yard_data_api.api.data.loader

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.Transformation

import com.commit451.coiltransformations.CropTransformation

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider

class YardSnapshotLoaderImpl @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider.Extension
) : YardSnapshotLoader {

    companion object {

        /**
         * Thirty minutes in milliseconds (1_800_000). This is the bucket width used when the
         * caller passes a negative TTL.
         */
        private const val DEFAULT_CACHE_TTL = 1_000 * 60 * 30

        /**
         * Pixel size requested for both dimensions when blur is on, so the image is decoded very
         * small.
         */
        private const val OVERRIDE_SIZE = 35
    }

    override fun loadInto(info: YardSnapshotLoaderInfo) {
        val imageUrl = getDefaultImageUrl(info.link)
        load(
            info.view,
            imageUrl,
            info.transformations,
            info.transitionDurationMs,
            info.withBlur
        )
    }

    /**
     * The caller's transformations and transition duration are not used here: the crop is always
     * center and the crossfade falls back to the default.
     */
    override fun loadInto(info: YardVideoSnapshotLoaderInfo) {
        val signature = getUpdateTime(info.cacheTTLInMs)
        val imageUrl = getDefaultImageUrl(info.link)
        load(
            info.view,
            imageUrl,
            listOf(CropTransformation(CropTransformation.CropType.CENTER)),
            withBlur = info.withBlur,
            imageSignature = signature
        )
    }

    /**
     * Shared request builder for both overloads. It returns Coil's Disposable, which both
     * overloads discard.
     */
    private fun load(
        view: ImageView,
        imageUrl: String?,
        transformations: List<Transformation>? = null,
        transitionDurationMs: Int? = null,
        withBlur: Boolean,
        imageSignature: String? = null
    ): Disposable {
        val imageLoader = SingletonImageLoader.get(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(imageUrl)
            .target(view)

        // Changing the signature changes the memory cache key, so a new time bucket misses the
        // cached bitmap and fetches the image again.
        if (imageSignature != null) {
            request.memoryCacheKeyExtra("signature", imageSignature)
        }

        // With the disk cache off, the memory cache is the only reuse, so the signature alone
        // decides when a video snapshot is refreshed.
        request.diskCachePolicy(CachePolicy.DISABLED)

        request.placeholder(getPlaceholder())

        // A given duration sets the crossfade length; with no duration, Coil's default crossfade
        // is turned on.
        if(transitionDurationMs == null || request.crossfade(transitionDurationMs) == null) {
            request.crossfade(true)
        }

        if (withBlur) {
            request.size(OVERRIDE_SIZE)
        }

        if (transformations != null) {
            request.transformations(transformations)
        }

        return imageLoader.enqueue(request.build())
    }

    private fun getPlaceholder(): CircularProgressDrawable {
        // A new spinner is built for every request from the injected context and started so it
        // animates while the image loads.
        val placeholder = CircularProgressDrawable(context)
        placeholder.setStyle(CircularProgressDrawable.DEFAULT)
        placeholder.strokeWidth = resourceProvider.dimension(R.dimen.circular_progress_thin_small)
        placeholder.centerRadius = resourceProvider.dimension(R.dimen.circular_progress_radius)
        // SRC_ATOP tints only the pixels the spinner draws, using the smoke color.
        placeholder.colorFilter = PorterDuffColorFilter(
            resourceProvider.color(R.color.colorBackgroundSmoke),
            PorterDuff.Mode.SRC_ATOP
        )
        placeholder.start()
        return placeholder
    }

    // Time bucket used as the memory cache signature: it changes once per TTL period.
    private fun getUpdateTime(cacheTTLInMs: Long): String {
        val currentTimeMillis = System.currentTimeMillis()
        // Examples: a negative TTL at 3_600_000 ms gives "2"; a TTL of 60_000 at 125_000 ms gives
        // "2"; a TTL at or above the current time pins the key to "1"; zero uses the raw
        // milliseconds, so the key changes almost every call.
        return when {
            cacheTTLInMs < 0 -> currentTimeMillis / DEFAULT_CACHE_TTL
            cacheTTLInMs != 0L -> when {
                cacheTTLInMs >= currentTimeMillis -> 1L
                else -> currentTimeMillis / cacheTTLInMs
            }
            else -> currentTimeMillis
        }.toString()
    }

    /**
     * Returns the link unchanged, so a null link is handed to the request as null data.
     */
    private fun getDefaultImageUrl(link: String?) = link
}
