/*
 * Feeds a RecyclerView with balance history groups, one row per group, each inflated from the
 * group layout and bound by BalanceHistoryGroupViewHolder. The adapter keeps its own mutable list,
 * which setAllHistoryGroup replaces as a whole before a full refresh, so rows reflect only the
 * latest call.
 */
package net.calmelor.feature.balance_impl.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.balance_impl.R
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup

internal class BalanceHistoryGroupAdapter : RecyclerView.Adapter<BalanceHistoryGroupViewHolder>(){

    private var mAllRepositories = mutableListOf<BalanceHistoryGroup>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceHistoryGroupViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.group_item_history_pay, parent, false)
        return BalanceHistoryGroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: BalanceHistoryGroupViewHolder, position: Int) {
        holder.bind(mAllRepositories[position])
    }

    override fun getItemCount(): Int {
        return  mAllRepositories.size
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again; notifyDataSetChanged redraws every row since no diff is
     * computed.
     */
    internal fun setAllHistoryGroup(balanceHistoryList: List<BalanceHistoryGroup>) {
        mAllRepositories.clear()
        mAllRepositories.addAll(balanceHistoryList)

        notifyDataSetChanged()
    }
}
