/*
 * Describes how subscription rows are recognised, built, compared and bound in a list made from
 * ItemOutline entries. isRelativeItem routes SubscriptionUiState items here, and getViewHolder
 * inflates SubscriptionItemBinding into a SubscriptionHolder that shares the adapter's listener.
 * diffUtil matches rows by id and rebinds when any field differs. The holder sets the switch state
 * without firing callbacks and turns taps into listener calls.
 */
package net.calmelor.feature.cinema_impl.presenter.subscriptions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.android.feature.cinema_impl.databinding.SubscriptionItemBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.feature.cinema_impl.presenter.uistate.SubscriptionUiState

/**
 * Outline of a cinema subscription card: picture, title, text, price and the switch. A tap on the
 * switch of a subscription that can be switched reports the new position; on one that can't, the
 * switch stays as it was and the tap is reported as disabled.
 */
class SubscriptionsAdapter(
    private val listener: ClickListener,
) : ItemOutline<SubscriptionItemBinding, SubscriptionUiState> {

    interface ClickListener {
        fun onClick(item: SubscriptionUiState, isEnabled: Boolean)
        fun onDisabledClick(item: SubscriptionUiState)
    }

    override val layoutId: Int = R.layout.subscription_item

    override fun isRelativeItem(item: Item): Boolean = item is SubscriptionUiState

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<SubscriptionItemBinding, SubscriptionUiState> =
        SubscriptionHolder(SubscriptionItemBinding.inflate(layoutInflater, parent, false), listener)

    override val diffUtil: DiffUtil.ItemCallback<SubscriptionUiState> = object : DiffUtil.ItemCallback<SubscriptionUiState>() {
        // The same id means the same subscription; data-class equality then decides whether the
        // row is rebound.
        override fun areItemsTheSame(oldItem: SubscriptionUiState, newItem: SubscriptionUiState) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SubscriptionUiState, newItem: SubscriptionUiState) = oldItem == newItem
    }

    class SubscriptionHolder(
        binding: SubscriptionItemBinding,
        private val listener: ClickListener,
    ) : BaseViewHolder<SubscriptionItemBinding, SubscriptionUiState>(binding) {

        override fun onBind(item: SubscriptionUiState) = with(baseBinding) {
            title.text = item.title
            text.text = item.text
            price.text = item.priceInfo
            priceDescription.text = item.getSubscriptionInfo(root.context).orEmpty()
            item.imageUrl?.let {
                SingletonImageLoader.get(root.context).enqueue(ImageRequest.Builder(root.context).data(it).target(image).build())
            }
            // Cleared first so that setting isChecked below fires no checked-change callback when
            // a recycled holder gets a new item.
            sw.setOnCheckedChangeListener(null)
            sw.isChecked = item.isChecked
            // A click listener rather than a checked-change one, so only user taps report. By the
            // time it runs the switch has already toggled, so sw.isChecked holds the new position.
            sw.setOnClickListener {
                if (item.isEnabled) {
                    listener.onClick(item, sw.isChecked)
                } else {
                    // Undoes the toggle the tap just made, so a disabled subscription keeps
                    // showing item.isChecked.
                    sw.isChecked = item.isChecked
                    listener.onDisabledClick(item)
                }
            }
        }
    }
}
