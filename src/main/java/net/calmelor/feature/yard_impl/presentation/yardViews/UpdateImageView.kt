/*
 * A frame view that shows a snapshot image, reloads it on a timer, and shows overlays for a
 * missing snapshot, no access and video playback. setImage and setZoomedImage pick the target
 * image view, then startLoading stores the url and load enqueues a Coil request whose listener
 * schedules the next reload. The shared Timer task posts back to the main looper and calls
 * startLoading with the stored url, which repeats the cycle. The timer is cancelled when the view
 * is hidden, detached or given a null url, and it is restarted when the view becomes visible
 * again.
 */
package net.calmelor.feature.yard_impl.presentation.yardViews

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import com.commit451.coiltransformations.CropTransformation
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import java.util.Timer
import kotlin.concurrent.schedule
import net.calmelor.android.feature.yard_impl.databinding.UpdateImageViewBinding
import net.calmelor.android.library.core_common_ui.R

class UpdateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Stays null until the first visibility callback, so that first call always acts; a repeated
     * value returns early and does not restart the timer.
     */
    private var lastAggregatedVisible: Boolean? = null

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        if (lastAggregatedVisible == isVisible) {
            return
        }

        lastAggregatedVisible = isVisible

        if (isVisible) {
            // Becoming visible schedules a reload after the delay instead of loading at once.
            setUpdateTimer(imageUpdateDelay)
        } else {
            cancelTimerUpdate()
        }
    }

    private val binding = UpdateImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view that load and setStaticImage draw into; setupRootImage points it at whichever root
     * was shown last.
     */
    private var imageView = binding.updateImageRoot
    private var url: String? = null
    var withCornerRadius = false
    private var withBlur = false
    private var timer: Timer? = null
    /**
     * A value of 0 turns off periodic refresh, because setUpdateTimer returns early for it.
     */
    var imageUpdateDelay: Long = IMAGE_UPDATE_DEFAULT

    internal fun setZoomedImage(url: String?) {
        binding.apply {
            setupRootImage(updateImageRootZoomed)
            updateImageRoot.setGone()
            updateImageNoVideo.setGone()
        }
        startLoading(url)
    }

    internal fun setImage(url: String?) {
        binding.apply {
            setupRootImage(updateImageRoot)
            updateImageRootZoomed.setGone()
            updateImageNoVideo.setGone()
        }
        startLoading(url)
    }

    /**
     * Changes only visibility, including hiding the progress indicator; the stored url and timer
     * are left as they are.
     */
    internal fun setNoSnapshot() {
        binding.apply {
            updateImageRoot.setGone()
            updateImageRootZoomed.setGone()
            notAccessLogo.setGone()
            notAccessOverlay.setGone()
            updateImageProgress.setGone()
            updateImageNoVideo.setVisible()
        }
    }

    internal fun showNotAccessLogo() {
        // When blur is newly turned on, this reloads the stored url at the smaller size before the
        // overlays are shown.
        setBlur()
        binding.apply {
            notAccessLogo.setVisible()
            notAccessOverlay.setVisible()
            // hideNotAccessLogo does not show this indicator again; canPlayVideo has to be called
            // for that.
            updateImageCanPlayVideo.setGone()
        }
    }

    internal fun hideNotAccessLogo() {
        removeBlur()
        binding.apply {
            notAccessLogo.setGone()
            notAccessOverlay.setGone()
        }
    }

    /**
     * A null url clears the stored url, so no later reload brings back an earlier snapshot.
     */
    private fun startLoading(url: String?) =
        if (url != null) {
            this.url = url
            load(url)
        } else {
            this.url = null
            cancelTimerUpdate()
            setStaticImage()
        }

    private fun load(url: String) {
        try {
            if (context == null) return
            // Timestamp in the memory cache key forces a fresh snapshot on every load
            val random = System.currentTimeMillis().toString()
            // With blur on, size(35) asks for a 35 by 35 image; otherwise the target view's size
            // is used.
            val overrideSize = if (withBlur) OVERRIDE_SIZE else null
            val transformations = listOf(CropTransformation(CropTransformation.CropType.CENTER))

            imageView.imageLoader.enqueue(ImageRequest.Builder(imageView.context).apply {
                data(url)
                target(imageView)
                memoryCacheKeyExtra(MEMORY_CACHE_KEY, random)
                // No disk copy is reused, so together with the timestamp key each refresh fetches
                // the image again.
                diskCachePolicy(CachePolicy.DISABLED)
                overrideSize?.let { size(it) }
                error(R.drawable.player_static_image)
                transformations(transformations)
                // Keeps the current picture as the placeholder, so the view does not flash empty
                // between refreshes.
                placeholder(imageView.drawable)

                listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        // After a failure, the next attempt comes in 10 seconds whatever
                        // imageUpdateDelay is.
                        setUpdateTimer(IMAGE_UPDATE_WITH_ERROR)
                        binding.updateImageProgress.setGone()
                    }

                    override fun onStart(request: ImageRequest) {}
                    override fun onCancel(request: ImageRequest) {}

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // The next refresh is scheduled only after this result, so reloads never
                        // overlap.
                        setUpdateTimer(imageUpdateDelay)
                        binding.updateImageProgress.setGone()
                    }
                })

            }.build())
        } catch (e: Exception) {
            // Neither listener callback runs here, so no timer is set and refreshing stops until
            // another load is started.
            setStaticImage()
        }
    }

    private val ImageView.imageLoader: ImageLoader
        get() = SingletonImageLoader.get(context)

    internal fun canPlayVideo(canPlayVideo: Boolean) {
        binding.apply {
            if (canPlayVideo) {
                updateImageCanPlayVideo.setVisible()
            } else {
                updateImageCanPlayVideo.setGone()
            }
        }
    }

    override fun onDetachedFromWindow() {
        cancelTimerUpdate()
        super.onDetachedFromWindow()
    }

    private fun setUpdateTimer(delay: Long) {
        cancelTimerUpdate()
        // Cancels first so a view holds at most one timer. A result that arrives after the view is
        // detached schedules nothing, for example a delay of 5000 while detached returns here.
        if (delay == 0L || !isAttachedToWindow) return
        timer = Timer(UPDATE_TIMER_NAME).apply {
            schedule(delay) {
                // Timer tasks run on a background thread, so the reload is posted to the main
                // looper before it touches the view. It reloads the stored url, which
                // refreshes the snapshot periodically.
                Handler(context.mainLooper).post { startLoading(url) }
            }
        }
    }

    private fun cancelTimerUpdate() {
        timer?.apply {
            // A cancelled Timer cannot schedule again, so it is dropped and setUpdateTimer creates
            // a new one.
            cancel()
            purge()
        }
        timer = null
    }

    private fun setupRootImage(rootImage: ImageView) {
        rootImage.setVisible()
        imageView = rootImage
    }

    private fun setStaticImage() {
        imageView.setImageResource(R.drawable.player_static_image)
        binding.updateImageProgress.setGone()
    }

    private fun setBlur() {
        // Acts only on a real change, so repeated showNotAccessLogo calls do not reload.
        if (withBlur) return
        withBlur = true
        cancelTimerUpdate()
        startLoading(url)
    }

    private fun removeBlur() {
        // Clearing blur reloads the stored url at full size.
        if (!withBlur) return
        withBlur = false
        cancelTimerUpdate()
        startLoading(url)
    }

    companion object {
        /**
         * Delays in milliseconds: 10 s after an error and 5 s by default.
         */
        private const val IMAGE_UPDATE_WITH_ERROR = 10_000L
        private const val IMAGE_UPDATE_DEFAULT = 5_000L
        private const val MEMORY_CACHE_KEY = "signature"
        private const val OVERRIDE_SIZE = 35
        private const val UPDATE_TIMER_NAME = "updateIntercomImg"
    }
}
