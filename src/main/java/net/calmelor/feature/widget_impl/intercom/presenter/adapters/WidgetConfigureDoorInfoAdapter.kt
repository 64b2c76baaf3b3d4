/*
 * Shows the doors picked during widget configuration as rows of name text, backed by the in-memory
 * list listAdapter. addItem and removeItem edit that list and then send the matching notify call,
 * so the RecyclerView updates only the affected rows instead of rebinding everything.
 */
package net.calmelor.feature.widget_impl.intercom.presenter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.widget_impl.databinding.DomofonListWidgetItemBinding
import net.calmelor.library.core_common.intercom.DoorInfo

class WidgetConfigureDoorInfoAdapter : RecyclerView.Adapter<WidgetConfigureDoorInfoAdapter.ViewHolder>() {

    var listAdapter: MutableList<DoorInfo> = mutableListOf()

    /**
     * A read-only view of the same list object, not a copy, so it reflects later adds and removes.
     */
    val list: List<DoorInfo>
        get() = listAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DomofonListWidgetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listAdapter.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listAdapter[position].let { doorInfo ->
            holder.address = doorInfo.address
            // A door without an alias shows its address in both fields: with alias null and
            // address "A", both address and title become "A".
            holder.title = doorInfo.alias ?: doorInfo.address
        }
    }

    internal fun addItem(element: DoorInfo) {
        listAdapter.add(element)
        // The new element sits at the last position
        notifyItemInserted(itemCount - 1)
    }

    /**
     * index must lie in 0 until size, or removeAt throws. Rows from index on are rebound because
     * each moved up one position: with three items, removing index 0 moves the old rows 1 and 2 to
     * positions 0 and 1.
     */
    internal fun removeItem(index: Int) {
        listAdapter.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount)
    }

    /**
     * Inner, so it holds a reference to the adapter; address and title read back whatever text the
     * row currently shows.
     */
    inner class ViewHolder(private val binding: DomofonListWidgetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var address: String
            get() = binding.listWidgetItemName.text.toString()
            set(value) {
                binding.listWidgetItemName.text = value
            }

        var title: String
            get() = binding.listWidgetItemTitleName.text.toString()
            set(value) {
                binding.listWidgetItemTitleName.text = value
            }
    }

}
