/*
 * Lets the core_common.recyclerview adapter show AdvertisementServiceModel items. isRelativeItem
 * claims them, and getViewHolder inflates the advertisement_services_item layout from
 * core_common_ui. Each bind fills the description and banner and sets the click handler.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import coil3.load

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.AdvertisementServicesItemBinding
import net.calmelor.feature.personal_account_impl.domain.models.AdvertisementServiceModel
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * An advertised service among the recommended ones: its banner picture and description; a tap
 * hands it to onAdvertisementClick.
 */
class AdvertisementServicesOutline(
    private val onAdvertisementClick: (AdvertisementServiceModel) -> Unit
) : ItemOutline<AdvertisementServicesItemBinding, AdvertisementServiceModel> {

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<AdvertisementServicesItemBinding, AdvertisementServiceModel> =
        ViewHolder(AdvertisementServicesItemBinding.inflate(layoutInflater, parent, false), onAdvertisementClick)

    override fun isRelativeItem(item: Item): Boolean = item is AdvertisementServiceModel

    override fun getLayoutId(): Int = R.layout.advertisement_services_item

    /**
     * Items are matched by name, so a new description or banner under the same name updates the
     * existing card, because equals then differs.
     */
    override fun getDiffUtil(): DiffUtil.ItemCallback<AdvertisementServiceModel> =
        object : DiffUtil.ItemCallback<AdvertisementServiceModel>() {
            override fun areItemsTheSame(oldItem: AdvertisementServiceModel, newItem: AdvertisementServiceModel) =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: AdvertisementServiceModel, newItem: AdvertisementServiceModel) =
                oldItem == newItem
        }

    private class ViewHolder(
        binding: AdvertisementServicesItemBinding,
        private val onAdvertisementClick: (AdvertisementServiceModel) -> Unit
    ) : BaseViewHolder<AdvertisementServicesItemBinding, AdvertisementServiceModel>(binding) {

        override fun onBind(item: AdvertisementServiceModel) = with(binding) {
            advertisementDesc.text = item.description
            // The banner is hidden for a null or empty URL and loaded with Coil only for a
            // non-empty one; a hidden banner may still hold an older picture, but it is not shown.
            advertisementBanner.isVisible = !item.banner.isNullOrEmpty()
            item.banner?.takeIf { it.isNotEmpty() }?.let { advertisementBanner.load(it) }
            // The whole card is clickable, and the handler gets the model bound at the time of
            // this bind, not one from an earlier bind.
            root.setOnClickListener { onAdvertisementClick(item) }
        }
    }
}
