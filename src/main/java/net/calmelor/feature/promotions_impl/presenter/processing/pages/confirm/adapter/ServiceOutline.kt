/*
 * Binds ServiceUi summary rows to service_item. Rows match by connectionPage and compare by
 * equals. showCompleteAction is fixed at construction, while selectedSpecificPage can change
 * later. The holder reads both flags when it binds to decide whether the change button appears,
 * and a click passes the row to action.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.ServiceItemBinding
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ServiceUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of a summary row of the order (address, date): its title and text, and a change button
 * that hands the row to action. The button shows only while showCompleteAction is set and the
 * screen is not editing one page alone.
 */
internal class ServiceOutline(
    private val showCompleteAction: Boolean,
    private val action: (ServiceUi) -> Unit,
) : ItemOutline<ServiceItemBinding, ServiceUi> {

    /**
     * Shared by every holder of this outline and read only in onBind. Setting it does not rebind
     * rows already on screen, so they keep their button state until they are bound again.
     */
    private var selectedSpecificPage = false

    fun setSelectedSpecificPage(value: Boolean) {
        selectedSpecificPage = value
    }

    override fun isRelativeItem(item: Item): Boolean = item is ServiceUi

    override fun getLayoutId(): Int = R.layout.service_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ServiceItemBinding, ServiceUi> =
        ServiceHolder(ServiceItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<ServiceUi> = object : DiffUtil.ItemCallback<ServiceUi>() {
        // connectionPage is the identity, so the list holds at most one row per page for DiffUtil.
        override fun areItemsTheSame(oldItem: ServiceUi, newItem: ServiceUi) =
            oldItem.connectionPage == newItem.connectionPage

        override fun areContentsTheSame(oldItem: ServiceUi, newItem: ServiceUi) = oldItem == newItem
    }

    private inner class ServiceHolder(
        binding: ServiceItemBinding
    ) : BaseViewHolder<ServiceItemBinding, ServiceUi>(binding) {

        override fun onBind(item: ServiceUi) = with(binding) {
            title.text = item.title
            subTitle.text = item.subTitle
            // With showCompleteAction true and selectedSpecificPage false, the button shows. If
            // either is the other way round, the button is hidden.
            change.isVisible = showCompleteAction && !selectedSpecificPage
            change.setOnClickListener { action(item) }
        }
    }
}
