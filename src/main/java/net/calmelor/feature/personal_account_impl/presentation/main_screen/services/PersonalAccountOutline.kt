/*
 * Tells the core_common.recyclerview adapter how to show PersonalAccountService items.
 * isRelativeItem claims them, getViewHolder inflates one tile per item, and getDiffUtil decides
 * which tiles are kept and which are redrawn. The single click listener given to the outline is
 * shared by every view holder, and each holder picks the listener method from the bound item's
 * type.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen.services

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.PersonalAccountServiceItemBinding
import net.calmelor.feature.personal_account_impl.data.type.PersonalAccountServiceType
import net.calmelor.feature.personal_account_impl.domain.models.PersonalAccountService
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * A tile of the personal account's service list (promised payment, costs and payments, service
 * management, autopayment): its icon and name; a tap goes to the listener's method for its type.
 */
class PersonalAccountOutline(
    private val listener: PersonalAccountServiceClickListener
) : ItemOutline<PersonalAccountServiceItemBinding, PersonalAccountService> {

    /**
     * One callback per PersonalAccountServiceType; the screen implements it and the view holder
     * calls the one that matches the bound item.
     */
    interface PersonalAccountServiceClickListener {
        fun onPromisedPayClick()
        fun onAutoPaymentClick()
        fun onInvoiceDetailClick()
        fun onServicesClick()
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PersonalAccountServiceItemBinding, PersonalAccountService> =
        ViewHolder(PersonalAccountServiceItemBinding.inflate(layoutInflater, parent, false), listener)

    /**
     * The adapter uses this to route an Item to this outline; every PersonalAccountService
     * matches, whatever its type.
     */
    override fun isRelativeItem(item: Item): Boolean = item is PersonalAccountService

    override fun getLayoutId(): Int = R.layout.personal_account_service_item

    /**
     * Identity is the service type. A service whose name or icon changes keeps its tile and is
     * redrawn, because equals then reports a content change.
     */
    override fun getDiffUtil(): DiffUtil.ItemCallback<PersonalAccountService> =
        object : DiffUtil.ItemCallback<PersonalAccountService>() {
            override fun areItemsTheSame(oldItem: PersonalAccountService, newItem: PersonalAccountService) =
                oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: PersonalAccountService, newItem: PersonalAccountService) =
                oldItem == newItem
        }

    private class ViewHolder(
        binding: PersonalAccountServiceItemBinding,
        private val listener: PersonalAccountServiceClickListener
    ) : BaseViewHolder<PersonalAccountServiceItemBinding, PersonalAccountService>(binding) {

        override fun onBind(item: PersonalAccountService) = with(binding) {
            personalAccountServiceTitle.text = item.name
            personalAccountServiceImg.setImageResource(item.iconRes)
            // The listener is set again on each bind, so a recycled tile calls the method for the
            // item now bound to it, not for the one it showed before.
            personalAccountServiceItem.setOnClickListener {
                // The when covers the four types; a new PersonalAccountServiceType needs its own
                // branch here and a matching listener method.
                when (item.type) {
                    PersonalAccountServiceType.PROMISED_PAYMENT -> listener.onPromisedPayClick()
                    PersonalAccountServiceType.INVOICE_DETAIL -> listener.onInvoiceDetailClick()
                    PersonalAccountServiceType.SERVICES -> listener.onServicesClick()
                    PersonalAccountServiceType.AUTO_PAYMENT -> listener.onAutoPaymentClick()
                }
            }
        }
    }
}
