/*
 * Supplies the nested list of single balance history entries inside a group row, inflating the
 * entry layout and delegating binding to BalanceHistoryItemViewHolder. Its private list changes
 * only through setAllHistory.
 */
package net.calmelor.feature.balance_impl.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.balance_impl.R
import net.calmelor.feature.balance_impl.data.BalanceHistory

internal class BalanceHistoryItemAdapter : RecyclerView.Adapter<BalanceHistoryItemViewHolder>() {

    private var mAllRepositories = mutableListOf<BalanceHistory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceHistoryItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_history_pay, parent, false)
        return BalanceHistoryItemViewHolder(view)
    }
    override fun onBindViewHolder(holder: BalanceHistoryItemViewHolder, position: Int) {
        holder.bind(mAllRepositories[position])
    }

    override fun getItemCount(): Int {
        return mAllRepositories.size
    }

    /**
     * Clears before adding, so contents are replaced, not appended, and an empty input leaves no
     * rows; every row is redrawn because notifyDataSetChanged carries no change detail.
     */
    internal fun setAllHistory(repositories: List<BalanceHistory>) {
        mAllRepositories.clear()
        mAllRepositories.addAll(repositories)
        notifyDataSetChanged()
    }
}
