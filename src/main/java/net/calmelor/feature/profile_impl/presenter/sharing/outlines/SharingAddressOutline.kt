/*
 * Renders a list of address cards, each with a toggle that expands a nested list of that address's
 * profiles. Each view holder lazily builds one OutlinesAdapter from the confirmed, unconfirmed and
 * requested-access-title outlines, passes them the two action listeners given to the constructor,
 * and reuses it on every bind, submitting the card's profiles into it. On bind, the card whose
 * item equals the first in the current list starts expanded and the rest start collapsed. User
 * toggles are reported through SharingAddressClickListener, and cards are matched across list
 * updates by account number.
 */
package net.calmelor.feature.profile_impl.presenter.sharing.outlines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calmelor.extensions.setVisible
import com.calmelor.extensions.setVisibility

import net.calmelor.android.feature.profile_impl.databinding.ItemCardSharingBinding
import net.calmelor.feature.profile_impl.presenter.sharing.decorators.SharingProfilesDecorator
import net.calmelor.feature.profile_impl.presenter.sharing.models.SharingUsersUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter

class SharingAddressOutline(
    private val sharingAddressClickListener: SharingAddressClickListener,
    private val sharingUnconfirmedActionListener: SharingUnconfirmedAccountOutline.SharingUnconfirmedActionListener,
    private val sharingConfirmedActionListener: SharingConfirmedAccountOutline.SharingConfirmedActionListener
) : ListAdapter<SharingUsersUi, SharingAddressOutline.SharingAddressViewHolder>(SharingAddressOutline.SharingAddressDiffUtil()) {

    /**
     * Gets the card's item and the new toggle state when the user flips a card's toggle; the state
     * set during bind does not reach it because the listener is detached at that point.
     */
    fun interface SharingAddressClickListener {
        fun onClick(user: SharingUsersUi, isChecked: Boolean)
    }

    inner class SharingAddressViewHolder(binding: ItemCardSharingBinding) :
        BaseViewHolder<ItemCardSharingBinding, SharingUsersUi>(binding) {

        /**
         * Built on first bind and kept for the holder's lifetime, so a recycled holder reuses the
         * same nested adapter and only receives a new list at the end of onBind.
         */
        private val sharingAddressAdapter by lazy {
            val requestAccessTitleOutline = SharingRequestedAccessTitleOutline()
            val unconfirmedOutline = SharingUnconfirmedAccountOutline(sharingUnconfirmedActionListener)
            val confirmedOutline = SharingConfirmedAccountOutline(sharingConfirmedActionListener)
            OutlinesAdapter(listOf(
                confirmedOutline,
                unconfirmedOutline,
                requestAccessTitleOutline))
        }

        override fun onBind(item: SharingUsersUi) {
            binding.address.text = item.address
            binding.serviceList.text = item.serviceList
            binding.accountNumber.text = item.accountNum
            // Detached before isChecked is set below, so restoring the expanded or collapsed state
            // on a recycled holder does not report a click.
            binding.toggleButton.setOnCheckedChangeListener(null)
            // The first address is shown expanded
            if (item == currentList.first()) {
                binding.toggleButton.isChecked = true
                binding.profileDetailsList.setVisible()
            } else {
                binding.toggleButton.isChecked = false
                binding.profileDetailsList.setVisibility(false)
            }
            // On a user toggle the click listener is told first, then the counter and the nested
            // list follow the new state.
            binding.toggleButton.setOnCheckedChangeListener { _, isChecked ->
                // The request counter is shown only while the card is collapsed
                val visibilityCount = isChecked.not() && (item.requestAccessCount == null || item.requestAccessCount != 0)
                sharingAddressClickListener.onClick(item, isChecked)
                binding.toggleButton.isChecked = isChecked
                binding.countItem.setVisibility(visibilityCount)
                binding.profileDetailsList.setVisibility(isChecked)
            }
            // Cards with null or empty profiles get no toggle, so the user cannot expand them.
            binding.toggleButton.visibility = if (item.profiles.isNullOrEmpty().not()) View.VISIBLE else View.GONE

            // The text changes only for a non-zero count; for 0 or null the old text stays, but
            // the next statement hides the counter.
            item.requestAccessCount?.let {
                if (it != 0) {
                    binding.countItem.text = it.toString()
                }
            }
            // A collapsed card with requestAccessCount 3 shows "3"; an expanded card, or a count
            // of 0 or null, hides the counter.
            binding.countItem.setVisibility(binding.toggleButton.isChecked.not() && item.requestAccessCount != null && item.requestAccessCount != 0)
            binding.profileDetailsList.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                adapter = sharingAddressAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Holders are bound many times, so the decorator is added only on the first bind
                // rather than again on every rebind.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SharingProfilesDecorator(context))
                }
            }
            sharingAddressAdapter.submitList(item.profiles)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharingAddressViewHolder {
        val binding = ItemCardSharingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SharingAddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SharingAddressViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    class SharingAddressDiffUtil : DiffUtil.ItemCallback<SharingUsersUi>() {
        /**
         * Two cards are the same entry when their account numbers match; a change in any other
         * field counts as a content change, and the card is rebound.
         */
        override fun areItemsTheSame(oldItem: SharingUsersUi, newItem: SharingUsersUi): Boolean =
            oldItem.accountNum == newItem.accountNum

        override fun areContentsTheSame(oldItem: SharingUsersUi, newItem: SharingUsersUi): Boolean =
            oldItem == newItem
    }
}
