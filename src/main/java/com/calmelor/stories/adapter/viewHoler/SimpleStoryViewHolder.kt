/*
 * Binds a simple story card: its image, title, click callback, and a frame style on storyRoot
 * chosen from the read state and an optional effect. The main image and an optional sticker both
 * go through one helper. That helper builds a Coil request with an optional Authorization header
 * and enqueues it on the loader from rememberImageLoaderWithGif. setReadState runs before the
 * effect branch, so an effect's style replaces the read-based one.
 */
package com.calmelor.stories.adapter.viewHoler

import android.graphics.Color
import android.graphics.LightingColorFilter
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target
import com.calmelor.stories.R
import com.calmelor.stories.data.StoryEffect
import com.calmelor.stories.data.ui.callbacks.OpenStoryClick
import com.calmelor.stories.data.ui.viewType.StoryViewType
import com.calmelor.stories.databinding.SimpleStoryItemBinding
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.calmelor.stories.utils.rememberImageLoaderWithGif
import com.calmelor.stories.view.ShowType

internal class SimpleStoryViewHolder(
    private val openStoryClick: OpenStoryClick? = null,
    private val binding: SimpleStoryItemBinding,
) : BaseViewHolder(binding) {

    @Suppress("deprecation")
    fun bind(item: StoryViewType.SimpleStory) {
        item.imageUrl?.let { loadImage(it) }
        // Must run before the effect switch: it clears any sticker left from a recycled item and
        // sets the base style that an effect may override.
        setReadState(item.isRead ?: false)

        binding.storyRoot.setOnClickListener {
            openStoryClick?.click(item)
        }
        binding.storyTitle.text = item.title

        val effect = item.effect
        // Visibility depends only on stickerUrl; the sticker image itself is loaded only in the
        // STICKER branch below.
        binding.storySticker.isVisible = effect?.stickerUrl != null

        // Example: a read story with a BORDER effect ends as GLOW, not NOTHING; with no effect it
        // keeps the read-state style.
        when (effect?.type) {
            StoryEffect.EffectType.BORDER -> {
                binding.storyRoot.showType = ShowType.GLOW
            }

            StoryEffect.EffectType.STICKER -> {
                binding.storyRoot.showType = ShowType.GRADIENT
                effect?.stickerUrl?.let {
                    binding.storySticker.show(it, withProgressBar = false)
                }
            }

            null -> {}
        }
    }

    private fun loadImage(url: String) {
        binding.storyImage.show(url)
    }

    /**
     * Shared by the main image and the sticker; when withProgressBar is false the placeholder is
     * null, so the sticker shows nothing while loading.
     */
    private fun ImageView.show(url: String, withProgressBar: Boolean = true) {
        val drawable = CircularProgressDrawable(context).apply {
            strokeWidth =
                context.resources.getDimension(R.dimen.default_progress_bar_width)
            centerRadius =
                context.resources.getDimension(R.dimen.default_progress_bar_size)
            colorFilter = LightingColorFilter(
                Color.BLACK,
                context.getColor(R.color.colorBrandBlue)
            )
            start()
        }

        val headers = NetworkHeaders.Builder().apply {
            StoriesConfiguration.client?.token?.let { set(AUTH, it) }
        }.build()

        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this@show)
            .crossfade(true)
            .placeholder(drawable.takeIf { withProgressBar })
            .httpHeaders(headers)
            .build()

        rememberImageLoaderWithGif(context).enqueue(request)
    }

    private fun setReadState(isRead: Boolean) {
        binding.storySticker.setImageDrawable(null)
        when {
            !isRead -> binding.storyRoot.showType = ShowType.GRADIENT
            else -> binding.storyRoot.showType = ShowType.NOTHING
        }
    }

    companion object {

        private const val AUTH = "Authorization"
    }
}
