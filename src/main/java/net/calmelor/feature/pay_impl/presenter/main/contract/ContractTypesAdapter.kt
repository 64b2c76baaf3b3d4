/*
 * Shows tabs in a RecyclerView, one TabViewBinding row per TabItemUi. Callers push a list through
 * updateData, which replaces the adapter's own copy and redraws every row. Each holder gets the
 * constructor's action and calls it with its bound item when its card is tapped.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.databinding.TabViewBinding
import net.calmelor.feature.pay_impl.presenter.main.contract.model.tabs.TabItemUi

internal class ContractTypesAdapter(
    private val action: (TabItemUi) -> Unit
) : RecyclerView.Adapter<ContractTypesAdapter.ContractViewHolder>() {

    /**
     * The adapter owns this copy, and updateData refills it, so later edits to the caller's list
     * show up only after the next updateData call.
     */
    private val list = mutableListOf<TabItemUi>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        val binding =
            TabViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContractViewHolder(binding, action)
    }

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    internal fun updateData(list: List<TabItemUi>) {
        this.list.apply {
            clear()
            addAll(list)
        }
        // Rebinds all rows without comparing old and new items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    internal class ContractViewHolder(
        private val binding: TabViewBinding,
        private val action: (TabItemUi) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: TabItemUi) = with(binding) {
            with(root.context) {
                // The listener is set again on every bind so a recycled holder reports its current
                // item, not the one it first showed.
                card.setOnClickListener {
                    action.invoke(item)
                }
                description.setText(item.description)
                this@ContractViewHolder.binding.icon.setImageDrawable(item.icon)
                this@ContractViewHolder.binding.description.setTextColor(
                    ContextCompat.getColor(
                        this,
                        item.contentColor
                    )
                )
                this@ContractViewHolder.binding.card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        item.backgroundColor
                    )
                )
            }
        }
    }
}
