/*
 * Shows StoryViewType items in a RecyclerView with one holder class per variant. getItemViewType
 * maps each item to a layout id, onCreateViewHolder inflates the matching binding and passes in
 * the optional callbacks, and onBindViewHolder casts the item back to the variant its holder
 * expects. Super-story timer holders are started and stopped from outside through two helpers and
 * are unbound again on recycling. List updates are diffed by id for three variants and by equality
 * for the rest.
 */
package com.calmelor.stories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.calmelor.stories.R
import com.calmelor.stories.adapter.viewHoler.BaseViewHolder
import com.calmelor.stories.adapter.viewHoler.EditableStoryViewHolder
import com.calmelor.stories.adapter.viewHoler.FavoriteStoryViewHolder
import com.calmelor.stories.adapter.viewHoler.ShimmerStoryViewHolder
import com.calmelor.stories.adapter.viewHoler.SimpleStoryViewHolder
import com.calmelor.stories.adapter.viewHoler.SuperStoryTimerViewHolder
import com.calmelor.stories.adapter.viewHoler.SuperStoryViewHolder
import com.calmelor.stories.data.ui.callbacks.OpenStoriesStorage
import com.calmelor.stories.data.ui.callbacks.OpenStoryClick
import com.calmelor.stories.data.ui.callbacks.RemoveStoryClick
import com.calmelor.stories.data.ui.viewType.StoryViewType
import com.calmelor.stories.databinding.EditableStoryItemBinding
import com.calmelor.stories.databinding.FavoriteStoryItemBinding
import com.calmelor.stories.databinding.ShimmerStoryItemBinding
import com.calmelor.stories.databinding.SimpleStoryItemBinding
import com.calmelor.stories.databinding.SuperStoryItemBinding

/**
 * Each callback is optional, and a null one is handed as null to the holders that take it.
 */
internal class StoriesAdapter(
        private val openStoriesStorage: OpenStoriesStorage? = null,
        private val removeStoryClick: RemoveStoryClick? = null,
        private val openStoryClick: OpenStoryClick? = null
) : ListAdapter<StoryViewType, BaseViewHolder>(DiffUtilCallback()) {

    /**
     * Timer holders get onUnbind when recycled, the same call stopSuperStoryTimer makes; other
     * holders need no extra step.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder is SuperStoryTimerViewHolder) {
            holder.onUnbind()
        }
    }

    /**
     * Holds no timer state itself: the caller picks the holder and the adapter only forwards the
     * call.
     */
    internal fun startSuperStoryTimer(holder: SuperStoryTimerViewHolder) {
        holder.startTimer()
    }

    internal fun stopSuperStoryTimer(holder: SuperStoryTimerViewHolder) {
        holder.onUnbind()
    }

    /**
     * viewType is the layout id from getItemViewType, so each branch inflates that layout's
     * binding unattached; any other id, including simple_story_item, falls to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.shimmer_story_item ->
                ShimmerStoryViewHolder(ShimmerStoryItemBinding.inflate(layoutInflater, parent, false))

            R.layout.favorite_story_item ->
                FavoriteStoryViewHolder(
                        openStoriesStorage,
                        FavoriteStoryItemBinding.inflate(layoutInflater, parent, false)
                )

            R.layout.editable_story_item ->
                EditableStoryViewHolder(
                        removeStoryClick,
                        EditableStoryItemBinding.inflate(layoutInflater, parent, false)
                )

            R.layout.super_story_item ->
                SuperStoryTimerViewHolder(
                        openStoryClick,
                        SuperStoryItemBinding.inflate(layoutInflater, parent, false)
                )

            else -> SimpleStoryViewHolder(
                    openStoryClick,
                    SimpleStoryItemBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    /**
     * The casts rely on getItemViewType and onCreateViewHolder pairing each holder with its
     * variant, and a mismatch throws ClassCastException. Favorite and shimmer holders bind without
     * item data.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is EditableStoryViewHolder ->
                holder.bind(currentList[position] as StoryViewType.EditableStory)
            is FavoriteStoryViewHolder -> holder.bind()
            is ShimmerStoryViewHolder -> holder.bind()
            is SimpleStoryViewHolder ->
                holder.bind(currentList[position] as StoryViewType.SimpleStory)
            is SuperStoryViewHolder ->
                holder.bind(currentList[position] as StoryViewType.SuperStory)
        }
    }

    /**
     * With no else branch, this when compiles only while these five cases cover every
     * StoryViewType, so a new variant forces a change here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is StoryViewType.SimpleStory -> R.layout.simple_story_item
            is StoryViewType.ShimmerStory -> R.layout.shimmer_story_item
            is StoryViewType.FavoriteStory -> R.layout.favorite_story_item
            is StoryViewType.EditableStory -> R.layout.editable_story_item
            is StoryViewType.SuperStory -> R.layout.super_story_item
        }
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<StoryViewType>() {

        /**
         * Simple, editable and super stories are the same entry when their ids match even if other
         * fields changed, so an edited story updates in place instead of being removed and
         * reinserted; any other pairing, including mixed kinds, falls back to full equality.
         */
        override fun areItemsTheSame(oldItem: StoryViewType, newItem: StoryViewType): Boolean =
                if (oldItem is StoryViewType.SimpleStory && newItem is StoryViewType.SimpleStory) {
                    oldItem.id == newItem.id
                } else if (oldItem is StoryViewType.EditableStory && newItem is StoryViewType.EditableStory) {
                    oldItem.id == newItem.id
                } else if (oldItem is StoryViewType.SuperStory && newItem is StoryViewType.SuperStory) {
                    oldItem.id == newItem.id
                } else oldItem == newItem

        /**
         * Equality decides rebinding, so a row whose id matches but whose fields differ is bound
         * again.
         */
        override fun areContentsTheSame(oldItem: StoryViewType, newItem: StoryViewType): Boolean = oldItem == newItem
    }
}
