/*
 * Binds one TimeUi into a time_element_view row. getViewHolder hands the outline's action to each
 * TimeHolder. Its onBind sets the text, selection and opacity, then attaches a click listener that
 * passes the bound item back. Rows are matched by their interval text, so a change to an
 * interval's selection or availability updates its row in place.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.TimeElementViewBinding
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.models.TimeUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of one time interval of the chosen day: shows the interval, marks the selected one,
 * dims the busy ones, and hands a tap on any of them to action (which decides what a busy one does).
 */
internal class TimeOutline(
    private val action: (TimeUi) -> Unit
) : ItemOutline<TimeElementViewBinding, TimeUi> {

    override fun isRelativeItem(item: Item): Boolean = item is TimeUi

    override fun getLayoutId(): Int = R.layout.time_element_view

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<TimeElementViewBinding, TimeUi> =
        TimeHolder(TimeElementViewBinding.inflate(layoutInflater, parent, false), action)

    override fun getDiffUtil(): DiffUtil.ItemCallback<TimeUi> = object : DiffUtil.ItemCallback<TimeUi>() {
        override fun areItemsTheSame(oldItem: TimeUi, newItem: TimeUi) = oldItem.interval == newItem.interval

        override fun areContentsTheSame(oldItem: TimeUi, newItem: TimeUi) = oldItem == newItem
    }

    class TimeHolder(
        binding: TimeElementViewBinding,
        private val action: (TimeUi) -> Unit
    ) : BaseViewHolder<TimeElementViewBinding, TimeUi>(binding) {

        override fun onBind(item: TimeUi) {
            binding.time.text = item.interval
            // Selection is set on both the row and its text, so each view's state-dependent look
            // follows it.
            binding.root.isSelected = item.isSelected
            binding.time.isSelected = item.isSelected
            // Unavailable intervals are drawn at 40% opacity but stay clickable, because the
            // listener below is attached either way.
            binding.root.alpha = if (item.isEnabled) 1f else DISABLED_ALPHA
            // The listener captures the item from this bind, and a later bind replaces it.
            binding.root.setOnClickListener { action(item) }
        }

        private companion object {
            const val DISABLED_ALPHA = 0.4f
        }
    }
}
