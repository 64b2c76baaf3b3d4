/*
 * Shows twelve identical rows inflated from the placeholder layout. Nothing is bound to them, so
 * the rows carry no data and the count never changes.
 */
package net.calmelor.feature.favorites.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.favorites_impl.databinding.PlaceholderItemFavoriteBinding

internal class FavoritePlaceholderAdapter : RecyclerView.Adapter<FavoritePlaceholderAdapter.FakeFavoriteHolder>() {

    /**
     * Only the size of this list matters. It holds 1 to 12, and those values are never read.
     */
    private val fakeItems = getFakeFavorites()

    inner class FakeFavoriteHolder(binding: PlaceholderItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FakeFavoriteHolder {
        return FakeFavoriteHolder(
            PlaceholderItemFavoriteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun getItemCount() = fakeItems.size

    private fun getFakeFavorites() = (1..DEFAULT_COUNT_FAVORITES).map { it }

    /**
     * The holder keeps no reference to its binding, so there is nothing to update per position.
     */
    override fun onBindViewHolder(holder: FakeFavoriteHolder, position: Int) {
        // Placeholder items have no data to bind
    }

    companion object {
        private const val DEFAULT_COUNT_FAVORITES = 12
    }

}
