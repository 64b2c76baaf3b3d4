package net.calmelor.feature.pay_impl.presenter.paymethod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.PayMethodItemBinding
import net.calmelor.feature.pay_impl.data.PayMethodItem
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of one payment method: its icon, title and subtitle, the radio button checked for the
 * selected one; a tap on the row or the button hands the item to action.
 */
internal class PayMethodOutline(
    private val action: (PayMethodItem) -> Unit
) : ItemOutline<PayMethodItemBinding, PayMethodItem> {

    override fun isRelativeItem(item: Item): Boolean = item is PayMethodItem

    override fun getLayoutId(): Int = R.layout.pay_method_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PayMethodItemBinding, PayMethodItem> =
        PayMethodHolder(PayMethodItemBinding.inflate(layoutInflater, parent, false), action)

    override fun getDiffUtil(): DiffUtil.ItemCallback<PayMethodItem> = object : DiffUtil.ItemCallback<PayMethodItem>() {
        override fun areItemsTheSame(oldItem: PayMethodItem, newItem: PayMethodItem) =
            oldItem.paymentMethod.type == newItem.paymentMethod.type

        override fun areContentsTheSame(oldItem: PayMethodItem, newItem: PayMethodItem) = oldItem == newItem
    }

    class PayMethodHolder(
        binding: PayMethodItemBinding,
        private val action: (PayMethodItem) -> Unit
    ) : BaseViewHolder<PayMethodItemBinding, PayMethodItem>(binding) {

        override fun onBind(item: PayMethodItem) {
            with(binding) {
                payTypeIcon.setImageResource(item.paymentMethod.icon)
                payTypeTitle.text = item.paymentMethod.title
                payTypeSubtitle.text = item.paymentMethod.subtitle
                payTypeBtn.isChecked = item.isSelected
                payTypeBtn.setOnClickListener { action(item) }
                root.setOnClickListener { action(item) }
            }
        }
    }
}
