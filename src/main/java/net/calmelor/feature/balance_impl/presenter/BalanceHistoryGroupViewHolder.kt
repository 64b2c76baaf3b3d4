/*
 * Binds one balance history group row by setting the group title and showing the group's entries
 * in a nested vertical list. Each holder owns one inner BalanceHistoryItemAdapter that is reused
 * on every rebind, so binding a new group replaces the previous group's entries.
 */
package net.calmelor.feature.balance_impl.presenter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import net.calmelor.android.feature.balance_impl.databinding.GroupItemHistoryPayBinding
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup

internal class BalanceHistoryGroupViewHolder(groupView: View) : RecyclerView.ViewHolder(groupView) {

    private  val binding by viewBinding(GroupItemHistoryPayBinding::bind)
    private var balanceHistoryAdapter = BalanceHistoryItemAdapter()

    internal fun bind(holder: BalanceHistoryGroup){
        binding.titleHistoryProfit.text = holder.titleGroup
        binding.historyProfit.apply {
            adapter = balanceHistoryAdapter
            // A fresh LinearLayoutManager is attached on each bind, along with the same inner
            // adapter.
            layoutManager = LinearLayoutManager(context)
        }
        balanceHistoryAdapter.setAllHistory(holder.payList)
    }
}
