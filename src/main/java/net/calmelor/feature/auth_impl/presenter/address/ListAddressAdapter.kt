/*
 * Shows a list of CheckConfirmDataAddress entries as rows in a RecyclerView and reports a tapped
 * row back to the caller. onCreateViewHolder inflates a row binding and gives each ViewHolder the
 * one shared ItemClickListener. onBindViewHolder looks up the address at the row's position, and
 * bind writes its text and installs a click handler. The adapter reads the ArrayList it was given
 * directly, without making a copy.
 */
package net.calmelor.feature.auth_impl.presenter.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import net.calmelor.android.feature.auth_impl.databinding.ItemSelectAddressBinding
import net.calmelor.feature.auth_impl.data.CheckConfirmDataAddress

class ListAddressAdapter(
        private val addresses: ArrayList<CheckConfirmDataAddress>,
        private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<ListAddressAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onClick(address: CheckConfirmDataAddress, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding, itemClickListener)
    }

    override fun getItemCount(): Int {
        // The row count comes from the list size, so onBindViewHolder only receives positions from
        // 0 to size minus 1.
        return addresses.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(addresses[position])
    }

    class ViewHolder(
            private val binding: ItemSelectAddressBinding,
            private val itemClickListener: ItemClickListener) :
            RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: CheckConfirmDataAddress) {
            binding.addressText.text = item.address
            // The handler is replaced on every bind, so a recycled row reports the item it shows
            // now, together with the tapped root view.
            binding.root.setOnClickListener { it ->
                itemClickListener.onClick(item, it)
            }
        }
    }
}
