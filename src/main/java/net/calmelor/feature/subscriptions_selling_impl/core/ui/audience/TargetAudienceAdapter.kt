/*
 * Base RecyclerView adapter for target audience entries. Subclasses create the holders, and each
 * holder binds one item. updateData replaces the whole list and triggers a full redraw.
 */
package net.calmelor.feature.subscriptions_selling_impl.core.ui.audience

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience

abstract class TargetAudienceAdapter : RecyclerView.Adapter<TargetAudienceAdapter.AudienceHolder>() {

    abstract class AudienceHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(target: SubscriptionTargetAudience, marginStart: Int? = null, marginEnd: Int? = null)
    }

    private val items = mutableListOf<SubscriptionTargetAudience>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AudienceHolder, position: Int) {
        // Margins stay at their null defaults here.
        holder.bind(items[position])
    }

    internal fun updateData(targets: List<SubscriptionTargetAudience>) {
        with(items) {
            clear()
            addAll(targets)
        }
        // The list is replaced wholesale, so every row is rebound without a per-item diff.
        notifyDataSetChanged()
    }
}
