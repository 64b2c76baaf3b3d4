/*
 * Binds a super story tile: it sets the tile's width, title, subtitle and cover image, and picks a
 * ring style and optional stickers from the story's effect. Images load through a Coil
 * ImageRequest on the loader from rememberImageLoaderWithGif. The request carries an Authorization
 * header whenever the configured client has a token. Subclasses extend bind and reuse loadImage
 * and the protected binding.
 */
package com.calmelor.stories.adapter.viewHoler

import android.graphics.Color
import android.graphics.LightingColorFilter
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target
import com.calmelor.stories.R
import com.calmelor.stories.data.StoryEffect
import com.calmelor.stories.data.ui.callbacks.OpenStoryClick
import com.calmelor.stories.data.ui.viewType.StoryViewType
import com.calmelor.stories.databinding.SuperStoryItemBinding
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.calmelor.stories.utils.rememberImageLoaderWithGif
import com.calmelor.stories.view.ShowType
import kotlin.math.roundToInt

/**
 * Base width in dp, scaled by display density and the item's size.
 */
private const val WIDTH_SUPER_STORY = 96

internal open class SuperStoryViewHolder(
    protected open val openStoryClick: OpenStoryClick? = null,
    protected open val binding: SuperStoryItemBinding,
) : BaseViewHolder(binding) {

    open fun bind(item: StoryViewType.SuperStory) {
        val layoutParams = itemView.layoutParams
        // Example: density 2.0 × size 1.5 × 96 = 288 px.
        layoutParams.width =
            (itemView.context.resources.displayMetrics.density * item.size * WIDTH_SUPER_STORY).roundToInt()
        itemView.layoutParams = layoutParams
        if (item.image != null) binding.storyImage.loadImage(item.image)
        // With no subtitle, the title text is moved into the subtitle view and the title view is
        // hidden, so it is not shown twice.
        binding.title.visibility = if (item.subtitle != null) View.VISIBLE else View.GONE
        binding.subtitle.text = item.subtitle ?: item.title
        binding.title.text = item.title
        // View holders are recycled, so stickers from a previous item must be cleared before a new
        // effect is applied.
        binding.storyTopSticker.setImageDrawable(null)
        binding.storyBottomSticker.setImageDrawable(null)
        val effect = item.effect
        if (effect == null) {
            binding.storyRoot.showType = ShowType.GRADIENT
        } else {
            when (effect.type) {
                StoryEffect.EffectType.BORDER -> binding.storyRoot.showType = ShowType.GLOW
                // The same stickerUrl fills both the top and bottom sticker views, with no
                // progress placeholder.
                StoryEffect.EffectType.STICKER -> {
                    binding.storyRoot.showType = ShowType.GRADIENT
                    effect.stickerUrl?.let {
                        binding.storyTopSticker.loadImage(it, false)
                    }
                    effect.stickerUrl?.let {
                        binding.storyBottomSticker.loadImage(it, false)
                    }
                }

                null -> {}
            }
        }
        // The listener is set again on each bind so the click reports the item bound now, not a
        // recycled one.
        binding.storyRoot.setOnClickListener {
            openStoryClick?.click(item)
        }
    }

    /**
     * The spinner placeholder is built on every call but attached only when withProgressBar is
     * true; the returned Disposable can cancel the load.
     */
    protected fun ImageView.loadImage(url: String, withProgressBar: Boolean = true): Disposable {
        val context = binding.root.context
        val circularProgressDrawable = CircularProgressDrawable(binding.root.context).apply {
            // getDimension returns pixels, which the drawable then takes as-is.
            strokeWidth =
                context.resources.getDimension(R.dimen.default_progress_bar_width)
            centerRadius =
                context.resources.getDimension(R.dimen.default_progress_bar_size)
            colorFilter =
                LightingColorFilter(Color.BLACK, context.getColor(R.color.colorBrandBlue))
            start()
        }
        val headers = NetworkHeaders.Builder().apply {
            // The header is added only when both the client and its token are non-null, and the
            // token is sent unchanged as the header value.
            StoriesConfiguration.client?.token?.let { set(AUTH, it) }
        }.build()
        val request = ImageRequest.Builder(context)
            .httpHeaders(headers)
            .data(url)
            .target(this@loadImage)
            .crossfade(true)
            .placeholder(if (withProgressBar) circularProgressDrawable else null)
            .build()

        val imageLoader = rememberImageLoaderWithGif(context)
        // enqueue starts the load asynchronously, and the result is applied to this ImageView
        // through the target.
        return imageLoader.enqueue(request)
    }

    companion object {
        private const val AUTH = "Authorization"
    }
}
