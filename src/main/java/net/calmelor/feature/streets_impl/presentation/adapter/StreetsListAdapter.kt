/*
 * Shows CameraInfo items as rows that display the camera name, and diffs list updates by camId. A
 * tap on a row goes to the listener: items for which isCamera holds are sent to onCameraClick, all
 * others to onGroupClick.
 */
package net.calmelor.feature.streets_impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.android.feature.streets_impl.databinding.StreetsListItemBinding
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.utils.isCamera

internal class StreetsListAdapter(
    private val listener: StreetsClickListener
) : ListAdapter<CameraInfo, StreetsListAdapter.ViewHolder>(CameraDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.streets_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private class CameraDiffUtilCallback : DiffUtil.ItemCallback<CameraInfo>() {

        /**
         * Rows match by camId alone, so an item whose name changes but keeps its id is rebound in
         * place rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: CameraInfo, newItem: CameraInfo): Boolean {
            return oldItem.camId == newItem.camId
        }

        override fun areContentsTheSame(oldItem: CameraInfo, newItem: CameraInfo): Boolean {
            // Relies on CameraInfo's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }

    internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding by viewBinding(StreetsListItemBinding::bind)

        /**
         * Reads back the text view's current text and writes through setText; bind only ever
         * writes it.
         */
        private var address: String
            get() = binding.streetsListAddress.text.toString()
            set(value) {
                binding.streetsListAddress.setText(value)
            }

        internal fun bind(item: CameraInfo) {
            address = item.camName

            setupListeners(item)
        }

        private fun setupListeners(item: CameraInfo) {
            // A new listener is set on every bind, replacing the one for the item this recycled
            // holder showed before, so a tap always reports the item now shown.
            binding.root.setOnClickListener {
                if (item.isCamera) {
                    listener.onCameraClick(item)
                } else {
                    listener.onGroupClick(item)
                }
            }
        }
    }
}
