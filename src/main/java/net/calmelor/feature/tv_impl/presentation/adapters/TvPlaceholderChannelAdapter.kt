/*
 * Shows a fixed set of placeholder channel rows. The list is filled once at construction with the
 * numbers 1 to 10, so getItemCount reports 10. Each row is a plain inflated placeholder layout
 * with nothing bound to it.
 */
package net.calmelor.feature.tv_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.calmelor.android.feature.tv_impl.databinding.PlaceholderItemTvChannelBinding

class TvPlaceholderChannelAdapter @Inject constructor() : RecyclerView.Adapter<TvPlaceholderChannelAdapter.FakeFavoriteHolder>() {

    companion object {
        private const val DEFAULT_COUNT = 10
    }

    /**
     * Only the size of this list matters; its values are never read during binding.
     */
    var tvProgram = listOf<Int>()

    inner class FakeFavoriteHolder(binding: PlaceholderItemTvChannelBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Runs after the property initializer and overwrites the empty list with the ten-element one.
     */
    init {
        tvProgram = getFakeChannels()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FakeFavoriteHolder {
        val binding =
            PlaceholderItemTvChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FakeFavoriteHolder(binding)
    }

    override fun getItemCount(): Int {
        return tvProgram.count()
    }

    /**
     * Builds [1, 2, ..., 10] from DEFAULT_COUNT; a count of 0 would give an empty list and no
     * rows.
     */
    private fun getFakeChannels() = buildList {
        for (i in 1..DEFAULT_COUNT) add(i)
    }

    override fun onBindViewHolder(holder: FakeFavoriteHolder, position: Int) {
    }
}
