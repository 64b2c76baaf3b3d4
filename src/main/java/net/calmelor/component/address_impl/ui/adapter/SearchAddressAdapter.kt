/*
 * Shows searched addresses in a RecyclerView through a ListAdapter, which diffs each submitted
 * list with AddressListCallback. Each row shows the address without the city and the region. A tap
 * on a row goes to one of two nullable listeners that the host sets on the adapter's fields.
 */
package net.calmelor.component.address_impl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import net.calmelor.android.component.address_impl.databinding.ItemSearchedAddressBinding
import net.calmelor.component.address_impl.data.local.CommonAddress
import net.calmelor.component.address_impl.data.local.toDto

class SearchAddressAdapter @Inject constructor() :
    ListAdapter<CommonAddress, SearchAddressAdapter.Holder>(AddressListCallback()) {

    fun interface OnItemClickListener {
        fun onClick(item: CommonAddress)
    }

    /**
     * Read at bind time: each click lambda captures the value passed to bind, so reassigning a
     * listener affects only rows bound afterwards.
     */
    var onChainSelect: OnItemClickListener? = null
    var onSelect: OnItemClickListener? = null

    inner class Holder(
        private val binding: ItemSearchedAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: CommonAddress, onSelect: OnItemClickListener?, onChainSelect: OnItemClickListener?) {
            // toDto runs once for each text, and both texts are built even when they are cleared
            // below.
            val address = item.toDto().getTextAddressWithoutCity()
            val region = item.toDto().buildRegion()

            // Rows without a chain get empty texts, which clears whatever a recycled holder showed
            // before.
            if (item.chain != null) {
                binding.street.text = address
                binding.region.text = region
            } else {
                binding.street.text = ""
                binding.region.text = ""
            }

            // A chain with a resolved building is a final choice; otherwise the chain is selected for refinement
            if (item.chain?.building?.id != null) {
                binding.address.setOnClickListener {
                    onSelect?.onClick(item)
                }
            } else {
                // Also reached when chain itself is null, so those rows go to onChainSelect.
                binding.address.setOnClickListener {
                    onChainSelect?.onClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemSearchedAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position), onSelect, onChainSelect)
    }
}
