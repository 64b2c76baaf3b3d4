/*
 * Binds an editable story card: title, image fetched with Coil, a read or unread background
 * gradient, and a remove button that reports the story id to an optional callback. The image
 * request carries an Authorization header only when the global stories configuration holds a
 * client with a token. A spinning progress drawable is shown while the image loads.
 */
package com.calmelor.stories.adapter.viewHoler

import android.graphics.Color
import android.graphics.LightingColorFilter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil3.load
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.crossfade
import coil3.request.placeholder
import com.calmelor.stories.R
import com.calmelor.stories.data.ui.callbacks.RemoveStoryClick
import com.calmelor.stories.data.ui.viewType.StoryViewType
import com.calmelor.stories.databinding.EditableStoryItemBinding
import com.calmelor.stories.libsettings.StoriesConfiguration

internal class EditableStoryViewHolder(
    private val removeStoryClick: RemoveStoryClick? = null,
    private val binding: EditableStoryItemBinding
) : BaseViewHolder(binding) {

    /**
     * Title, background and listener are set on every call, but the image is loaded only when
     * imageUrl is non-null; a null isRead is treated as unread.
     */
    fun bind(item: StoryViewType.EditableStory) {
        binding.simpleStoryItem.storyTitle.text = item.title
        item.imageUrl?.let { loadImage(it) }
        setReadState(item.isRead ?: false)
        binding.storyRemoveImage.setOnClickListener {
            // With no callback supplied, the tap does nothing.
            removeStoryClick?.click(item.id)
        }
    }

    private fun loadImage(url: String) = with(binding.simpleStoryItem) {
        val drawable = CircularProgressDrawable(root.context).apply {
            // getDimension returns pixels, which the drawable takes as-is.
            strokeWidth =
                root.context.resources.getDimension(R.dimen.default_progress_bar_width)
            centerRadius =
                root.context.resources.getDimension(R.dimen.default_progress_bar_size)
            colorFilter = LightingColorFilter(Color.BLACK, root.context.getColor(R.color.colorBrandBlue))
            start()
        }

        storyImage.load(url) {
            httpHeaders(
                NetworkHeaders.Builder().apply {
                    // Without a configured client or token, the request goes out with no
                    // Authorization header.
                    StoriesConfiguration.client?.token?.let { set(AUTH, it) }
                }.build()
            )
            crossfade(true)
            // The spinner is started before it is handed over, so it animates while shown as the
            // placeholder.
            placeholder(drawable)
        }
    }

    private fun setReadState(isRead: Boolean) = with(binding.simpleStoryItem) {
        when {
            isRead -> storyRoot.setBackgroundResource(R.drawable.read_stories_gradient)
            else -> storyRoot.setBackgroundResource(R.drawable.not_read_stories_gradient)
        }
    }

    companion object {
        private const val AUTH = "Authorization"
    }
}
