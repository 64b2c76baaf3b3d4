/*
 * Binds the favorites entry: a tap anywhere on the item calls the optional storage-opening
 * callback, or does nothing when none was given.
 */
package com.calmelor.stories.adapter.viewHoler

import com.calmelor.stories.data.ui.callbacks.OpenStoriesStorage
import com.calmelor.stories.databinding.FavoriteStoryItemBinding

internal class FavoriteStoryViewHolder(
    private val openStoriesStorage: OpenStoriesStorage? = null,
    private val binding: FavoriteStoryItemBinding
) : BaseViewHolder(binding) {

    fun bind() {
        binding.root.setOnClickListener { openStoriesStorage?.onClick() }
    }
}
