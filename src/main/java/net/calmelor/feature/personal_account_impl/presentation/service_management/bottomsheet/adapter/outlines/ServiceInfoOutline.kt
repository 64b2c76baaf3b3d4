/*
 * Binds the ServiceInfo row of the service sheet list. The outline inflates ServiceLayoutBinding,
 * claims items by their runtime type and supplies the diff callback, while the private ViewHolder
 * fills the header and the nested service card from the item. The fold state lives only in the
 * view: each click reads whether the card root is visible and flips it, turning the arrow to
 * match.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.adapter.outlines

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import coil3.load

import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.ServiceLayoutBinding
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.type.ServicesSettings
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Milliseconds, as ViewPropertyAnimator.setDuration takes them for the arrow turn.
 */
private const val ANIMATION_DURATION:Long = 200

/**
 * A block of the service sheet: a header with an arrow that folds and unfolds the service card
 * (name, description, picture, price with the old one struck through) below it; the arrow turns
 * over ANIMATION_DURATION.
 */
class ServiceInfoOutline : ItemOutline<ServiceLayoutBinding, ServicesSettings.ServiceInfo> {

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ServiceLayoutBinding, ServicesSettings.ServiceInfo> =
        ViewHolder(ServiceLayoutBinding.inflate(layoutInflater, parent, false))

    override fun isRelativeItem(item: Item): Boolean = item is ServicesSettings.ServiceInfo

    override fun getLayoutId(): Int = R.layout.service_layout

    override fun getDiffUtil(): DiffUtil.ItemCallback<ServicesSettings.ServiceInfo> =
        object : DiffUtil.ItemCallback<ServicesSettings.ServiceInfo>() {
            // Identity is the title alone, so two rows with the same title count as one item, and
            // a new price under the same title is left for areContentsTheSame to catch.
            override fun areItemsTheSame(oldItem: ServicesSettings.ServiceInfo, newItem: ServicesSettings.ServiceInfo) =
                oldItem.title == newItem.title

            // ServiceInfo is a plain class without equals, so its six fields are compared one by
            // one.
            override fun areContentsTheSame(oldItem: ServicesSettings.ServiceInfo, newItem: ServicesSettings.ServiceInfo) =
                oldItem.title == newItem.title && oldItem.name == newItem.name && oldItem.payment == newItem.payment &&
                    oldItem.description == newItem.description && oldItem.serviceUrl == newItem.serviceUrl &&
                    oldItem.oldPayment == newItem.oldPayment
        }

    private class ViewHolder(binding: ServiceLayoutBinding) :
        BaseViewHolder<ServiceLayoutBinding, ServicesSettings.ServiceInfo>(binding) {

        override fun onBind(item: ServicesSettings.ServiceInfo) = with(binding) {
            headerTitle.text = item.title
            with(service) {
                titleCard.text = item.name
                subtitleCard.text = item.description
                subtitleCard.isVisible = !item.description.isNullOrEmpty()
                priceCard.text = item.payment
                oldPrice.text = item.oldPayment
                // OR adds the strike-through while keeping the view's other paint flags, and
                // repeating it on rebind changes nothing.
                oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPrice.isVisible = !item.oldPayment.isNullOrEmpty()
                subtitlePriceCard.isVisible = false
                iconCard.isVisible = !item.serviceUrl.isNullOrEmpty()
                // Visibility above and loading here use the same test, so an empty or null URL
                // hides the icon and starts no image request.
                item.serviceUrl?.takeIf { it.isNotEmpty() }?.let { iconCard.load(it) }
            }
            headerContainer.setOnClickListener {
                // The card opens when it is hidden and folds when it is shown; each bind replaces
                // the previous listener.
                val expand = !service.root.isVisible
                service.root.isVisible = expand
                // 180 degrees marks the open card and 0 the folded one; the animator starts from
                // the current angle, so a quick second click turns back from wherever the arrow
                // has reached.
                arrowButton.animate().rotation(if (expand) 180f else 0f).setDuration(ANIMATION_DURATION).start()
            }
        }
    }
}
