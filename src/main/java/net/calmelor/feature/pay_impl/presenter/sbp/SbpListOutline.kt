package net.calmelor.feature.pay_impl.presenter.sbp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.SbpItemBinding
import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of one bank of the SBP list: shows the bank's name and hands a tap on the row to action.
 */
internal class SbpListOutline(
    private val action: (SbpBank) -> Unit
) : ItemOutline<SbpItemBinding, SbpBank> {

    override fun isRelativeItem(item: Item): Boolean = item is SbpBank

    override fun getLayoutId(): Int = R.layout.sbp_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<SbpItemBinding, SbpBank> =
        SbpBankHolder(SbpItemBinding.inflate(layoutInflater, parent, false), action)

    override fun getDiffUtil(): DiffUtil.ItemCallback<SbpBank> = object : DiffUtil.ItemCallback<SbpBank>() {
        override fun areItemsTheSame(oldItem: SbpBank, newItem: SbpBank) = oldItem.bankName == newItem.bankName

        override fun areContentsTheSame(oldItem: SbpBank, newItem: SbpBank) = oldItem == newItem
    }

    class SbpBankHolder(
        binding: SbpItemBinding,
        private val action: (SbpBank) -> Unit
    ) : BaseViewHolder<SbpItemBinding, SbpBank>(binding) {

        override fun onBind(item: SbpBank) {
            binding.payTypeTitleText.text = item.bankName
            binding.root.setOnClickListener { action(item) }
        }
    }
}
