/*
 * Shows schedules as cards with a time range, a title and an on/off switch. DiffUtil matches
 * submitted ScheduleItem values by scheduleId. Each bind then takes one of two paths: it wires the
 * switch and card to the ItemClickListener, or, when hasAccess is false, it shows a disabled
 * unchecked switch with no click handling.
 */
package net.calmelor.component.scheduler_impl.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.toBool
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.android.component.scheduler_impl.databinding.SchedulerListItemBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.component.scheduler_api.data.ScheduleItem

class SchedulerListAdapter(
    private val resourceProvider: ResourceProvider.Extension,
    private val listener: ItemClickListener,
    private val itemDescription: String
) : ListAdapter<ScheduleItem, SchedulerListAdapter.SchedulerListHolder>(SchedulerCallback()) {

    private class SchedulerCallback : DiffUtil.ItemCallback<ScheduleItem>() {
        override fun areItemsTheSame(oldSame: ScheduleItem, newSame: ScheduleItem): Boolean {
            // Same scheduleId means same row, and the row is rebound only when the equality check
            // finds changed contents.
            return oldSame.scheduleId == newSame.scheduleId
        }

        override fun areContentsTheSame(oldSame: ScheduleItem, newSame: ScheduleItem): Boolean {
            return oldSame == newSame
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulerListAdapter.SchedulerListHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.scheduler_list_item, parent, false)
        return SchedulerListHolder(v, resourceProvider, listener)
    }

    override fun onBindViewHolder(holder: SchedulerListHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class SchedulerListHolder(
        view: View,
        private val resourceProvider: ResourceProvider.Extension,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(SchedulerListItemBinding::bind)

        internal fun bind(item: ScheduleItem) {
            val time = "${item.startTime} - ${item.endTime}"
            // With itemDescription "Lamp" the title is "Lamp " followed by whatever getDaysByText
            // returns.
            val title = "$itemDescription ${item.getDaysByText(resourceProvider)}"
            binding.time.text = time
            binding.title.text = title
            // Both setups reset listeners, switch state and progress bar, so a recycled holder
            // keeps nothing from its previous item.
            if (item.hasAccess) {
                setupDefaultItem(item)
            } else {
                setupBlockItem()
            }
        }

        private fun setupBlockItem() {
            // The listener is dropped before isChecked is forced false, so that change never
            // reaches onSwitchSelect. Clearing the card handler makes a blocked row ignore taps.
            binding.statusSwitch.setOnCheckedChangeListener(null)
            binding.card.setOnClickListener(null)
            binding.statusSwitch.isChecked = false
            binding.statusSwitch.isEnabled = false
            binding.progressBar.setGone()
            binding.statusSwitch.setVisible()
        }

        private fun setupDefaultItem(item: ScheduleItem) {
            binding.progressBar.setGone()
            // Clearing the previous listener before setting isChecked keeps this programmatic
            // change from being reported as a user toggle.
            binding.statusSwitch.setOnCheckedChangeListener(null)
            binding.statusSwitch.setVisible()
            binding.statusSwitch.isEnabled = true
            binding.statusSwitch.isChecked = item.activeStatus.toBool()
            // Swap the switch for a progress indicator while the change is being applied
            binding.statusSwitch.setOnCheckedChangeListener { _, isSelect ->
                binding.statusSwitch.setGone()
                binding.progressBar.setVisible()
                // The listener gets the item as bound and the new checked state. The progress bar
                // stays until the row is rebound, since only bind shows the switch again.
                listener.onSwitchSelect(item, isSelect)
            }
            binding.card.setOnClickListener {
                listener.onClick(item)
            }
        }
    }

    interface ItemClickListener {
        fun onClick(item: ScheduleItem)
        fun onSwitchSelect(item: ScheduleItem, isSelect: Boolean)
    }
}
