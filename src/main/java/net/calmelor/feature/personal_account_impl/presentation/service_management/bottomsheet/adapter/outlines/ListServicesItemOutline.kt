/*
 * Pairs ServicesSettings.ListServiceItem with services_item_layout. isRelativeItem accepts only
 * that item type, getViewHolder inflates the binding and gives the holder the constructor's
 * onItemClick, and getDiffUtil matches rows by id before comparing a few fields. The ViewHolder
 * fills every view on each bind. Its private show helper lets empty optional texts drop out of the
 * layout.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.adapter.outlines

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import coil3.load

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.ServicesItemLayoutBinding
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.type.ServicesSettings
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * One of the services that come with the shown one: picture, name, description, price (the old
 * one struck through) and whether it is connected; a tap hands it to onItemClick.
 */
class ListServicesItemOutline(
    private val onItemClick: (ServicesSettings.ListServiceItem) -> Unit
) : ItemOutline<ServicesItemLayoutBinding, ServicesSettings.ListServiceItem> {

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ServicesItemLayoutBinding, ServicesSettings.ListServiceItem> =
        ViewHolder(ServicesItemLayoutBinding.inflate(layoutInflater, parent, false), onItemClick)

    /**
     * Returns false for every Item that is not a ListServiceItem, including the other
     * ServicesSettings types.
     */
    override fun isRelativeItem(item: Item): Boolean = item is ServicesSettings.ListServiceItem

    override fun getLayoutId(): Int = R.layout.services_item_layout

    override fun getDiffUtil(): DiffUtil.ItemCallback<ServicesSettings.ListServiceItem> =
        object : DiffUtil.ItemCallback<ServicesSettings.ListServiceItem>() {
            // Identity rests on id alone, so two items with the same id are one row to DiffUtil
            // even when every other field differs.
            override fun areItemsTheSame(oldItem: ServicesSettings.ListServiceItem, newItem: ServicesSettings.ListServiceItem) =
                oldItem.id == newItem.id

            // Only id, price and connectedInfo are compared. A change limited to title,
            // description, oldPrice or image is reported as no change.
            override fun areContentsTheSame(oldItem: ServicesSettings.ListServiceItem, newItem: ServicesSettings.ListServiceItem) =
                oldItem.id == newItem.id && oldItem.price == newItem.price && oldItem.connectedInfo == newItem.connectedInfo
        }

    private class ViewHolder(
        binding: ServicesItemLayoutBinding,
        private val onItemClick: (ServicesSettings.ListServiceItem) -> Unit
    ) : BaseViewHolder<ServicesItemLayoutBinding, ServicesSettings.ListServiceItem>(binding) {

        /**
         * Every view is set from the item on each bind, so a holder reused for another item
         * carries nothing over from the previous one.
         */
        override fun onBind(item: ServicesSettings.ListServiceItem) = with(binding) {
            title.text = item.title
            description.show(item.description)
            price.show(item.price)
            oldPrice.show(item.oldPrice)
            // The flag is OR-ed in, so repeated binds keep it set. It is applied whether or not
            // oldPrice ends up visible.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            connectedInfo.show(item.connectedInfo)
            // Null and "" both hide the icon. load is then skipped on the next line, so the hidden
            // view keeps its earlier drawable.
            icon.isVisible = !item.image.isNullOrEmpty()
            item.image?.takeIf { it.isNotEmpty() }?.let { icon.load(it) }
            // The listener is replaced on each bind, so a tap reports the item bound last.
            root.setOnClickListener { onItemClick(item) }
        }

        /**
         * Sets the text and then hides the view when value is null or empty. For example, "" gives
         * an empty text and isVisible false, so the view takes no space.
         */
        private fun TextView.show(value: String?) {
            text = value
            isVisible = !value.isNullOrEmpty()
        }
    }
}
