/*
 * Renders the days of the week as toggleable labels whose background and text colour come from
 * each UIDayWeek. Rows are matched by dayNum. A tap toggles the day on the bound object itself,
 * restyles the label directly without a rebind, and reports the day and its new selection to the
 * ItemClickListener.
 */
package net.calmelor.component.scheduler_impl.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.component.scheduler_impl.databinding.ScheduleRowDaySelectorBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.scheduler_api.data.Week
import net.calmelor.component.scheduler_impl.ui.utils.UIDayWeek

class WeekdaysAdapter(
    private val resourceProvider: ResourceProvider.Extension,
    private val listener: ItemClickListener
) : ListAdapter<UIDayWeek, WeekdaysAdapter.DaysViewHolder>(UIDayWeekCallback()) {

    private class UIDayWeekCallback : DiffUtil.ItemCallback<UIDayWeek>() {
        override fun areItemsTheSame(oldSame: UIDayWeek, newSame: UIDayWeek): Boolean {
            // Identity is the day number, so each day keeps one row across submitted lists.
            return oldSame.dayOfWeek.dayNum == newSame.dayOfWeek.dayNum
        }

        override fun areContentsTheSame(oldSame: UIDayWeek, newSame: UIDayWeek): Boolean {
            return oldSame == newSame
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysViewHolder {
        val binding = ScheduleRowDaySelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DaysViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DaysViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DaysViewHolder(val binding: ScheduleRowDaySelectorBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(uiDay: UIDayWeek) {
            with(binding.dayLabel) {
                // Resource ids come from the UIDayWeek, so the label's look follows its current
                // selection state.
                setBackgroundResource(uiDay.idBackgroundResource)
                text = resourceProvider.string(uiDay.dayStrId)
                setTextColor(resourceProvider.color(uiDay.idTextColorResource))
                // Toggle the day's selection and refresh its look before notifying the listener
                setOnClickListener {
                    // select() changes the UIDayWeek in place, so the background and colour read
                    // on the next lines reflect the new state, and isSelected is the value passed
                    // on.
                    uiDay.select()
                    setBackgroundResource(uiDay.idBackgroundResource)
                    binding.dayLabel.setTextColor(
                        resourceProvider.color(uiDay.idTextColorResource)
                    )
                    listener.onClick(uiDay.dayOfWeek, uiDay.isSelected)
                }
            }
        }
    }

    fun interface ItemClickListener {
        fun onClick(item: Week, isSelected: Boolean)
    }
}
