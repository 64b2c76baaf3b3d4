/*
 * Supplies the archive screen's own item layout for the shared target-audience list adapter. The
 * RecyclerView calls onCreateViewHolder to build an ArchiveAudienceHolder over an inflated item
 * binding, then calls bind on it for each audience, and each item shows only the audience title.
 */
package net.calmelor.feature.subscriptions_selling_impl.archive.ui.audience

import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import net.calmelor.android.feature.subscriptions_selling_impl.databinding.ItemArchiveTargetAudienceBinding
import net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience
import net.calmelor.feature.subscriptions_selling_impl.core.ui.audience.TargetAudienceAdapter

class ArchiveTargetAudienceAdapter @Inject constructor() : TargetAudienceAdapter() {
    /**
     * Creates the same holder type for every viewType, so the list has a single item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets the RecyclerView attach the item view itself.
        val binding = ItemArchiveTargetAudienceBinding.inflate(inflater, parent, false)
        return ArchiveAudienceHolder(binding)
    }

    class ArchiveAudienceHolder(
        private val binding: ItemArchiveTargetAudienceBinding,
    ) : AudienceHolder(binding.root) {
        /**
         * The margin arguments are not applied here, so item spacing comes only from the layout.
         */
        override fun bind(
            target: SubscriptionTargetAudience,
            marginStart: Int?,
            marginEnd: Int?
        ) {
            binding.apply {
                tittle.text = target.title
            }
        }
    }
}
