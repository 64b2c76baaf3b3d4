/*
 * Shows a list of keys in a RecyclerView, diffing each submitted list by key id, and binds each
 * row's name, masked id, payment state and notification icon. Whether rows react to taps and show
 * a chevron depends on the adapter-wide hasUdr flag, read only at bind time. Changing it therefore
 * affects only rows bound afterwards, so set it before submitting a list or trigger a rebind.
 */
package net.calmelor.feature.keys_selling_impl.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setVisibility
import net.calmelor.android.feature.keys_selling_impl.databinding.KeyItemBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.keys_selling_impl.data.Key

class KeysAdapter(
    val onClick: (key: Key) -> Unit
) : ListAdapter<Key, KeysAdapter.KeysViewHolder>(KeysDiffUtil()) {

    /**
     * True if items can be opened; otherwise item clicks are disabled and the chevron is hidden.
     */
    var hasUdr = true

    override fun onBindViewHolder(holder: KeysViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        KeysViewHolder(
            KeyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class KeysViewHolder(private val binding: KeyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(key: Key) {
            binding.keyName.text = key.name ?: itemView.context.getString(R.string.key_name_fallback)
            binding.keyId.text = key.id.getHideKeyId(itemView.context)
            binding.keyState.setVisibility(!key.isPayed)
            // notify is nullable; null is treated like false and hides the icon.
            binding.keyNotifyImage.setVisibility(if (key.notify == true) View.VISIBLE else View.GONE)
            binding.keyChevron.setVisibility(if (hasUdr) View.VISIBLE else View.GONE)
            // The listener is cleared explicitly because holders are recycled: a row first bound
            // with clicks enabled would otherwise keep calling onClick after hasUdr turns false.
            if (hasUdr) {
                binding.root.setOnClickListener { onClick(key) }
            } else {
                binding.root.setOnClickListener(null)
            }
        }
    }

    class KeysDiffUtil : DiffUtil.ItemCallback<Key>() {
        override fun areContentsTheSame(oldItem: Key, newItem: Key) = oldItem == newItem
        /**
         * A matching id means the same row; if equals then reports a difference, the row is
         * rebound in place instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Key, newItem: Key) = oldItem.id == newItem.id
    }
}
