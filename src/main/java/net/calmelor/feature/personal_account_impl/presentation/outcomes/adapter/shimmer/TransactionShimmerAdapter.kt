/*
 * Supplies a fixed list of placeholder rows, each inflated from the shimmer layout and never bound
 * to data.
 */
package net.calmelor.feature.personal_account_impl.presentation.outcomes.adapter.shimmer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.personal_account_impl.databinding.TransactionInfoShimmerBinding

class TransactionShimmerAdapter : RecyclerView.Adapter<TransactionShimmerAdapter.ViewHolder>() {

    /**
     * The range 0..3 is inclusive, so the list holds four items and getItemCount returns 4.
     */
    private val shimmerItemsRange = 0..3
    private val shimmerItems = shimmerItemsRange.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TransactionInfoShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int = shimmerItems.size
    /**
     * Placeholder rows carry no data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    inner class ViewHolder(binding: TransactionInfoShimmerBinding) : RecyclerView.ViewHolder(binding.root)

}
