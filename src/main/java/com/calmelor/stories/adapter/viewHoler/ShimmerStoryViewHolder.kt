/*
 * Holder for the shimmer placeholder item; bind sets no data on it.
 */
package com.calmelor.stories.adapter.viewHoler

import com.calmelor.stories.databinding.ShimmerStoryItemBinding

internal class ShimmerStoryViewHolder(
    binding: ShimmerStoryItemBinding
) : BaseViewHolder(binding) {

    fun bind() {
    }
}
