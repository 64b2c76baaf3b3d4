/*
 * Supplies a RecyclerView with a fixed number of skeleton rows. The row count is the size of a
 * list built once at construction, and the list's values are never read. Each bound row forwards
 * taps to errorListener.
 */
package net.calmelor.feature.tech_support_impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.feature.tech_support_impl.databinding.PlaceholderItemTabBinding

/**
 * Адаптер заглушек (скелетонов).
 */
class PlaceholderAdapter : RecyclerView.Adapter<PlaceholderAdapter.FakeHolder>() {

    companion object {
        private const val DEFAULT_COUNT_FAVORITES = 9
    }

    private val fakeItems: List<Int> = getFakes()
    /**
     * Defaults to a no-op, and each click reads the current value, so assigning it after rows are
     * bound still takes effect.
     */
    var errorListener: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FakeHolder {
        return FakeHolder(
            PlaceholderItemTabBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FakeHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = fakeItems.size

    /**
     * Builds 1 until 10, that is 1 through 9, giving nine rows; raising DEFAULT_COUNT_FAVORITES
     * adds rows one for one.
     */
    private fun getFakes(): List<Int> = (1 until (DEFAULT_COUNT_FAVORITES + 1)).toList()

    /**
     * ViewHolder скелетона.
     */
    inner class FakeHolder(private val binding: PlaceholderItemTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener { errorListener.invoke() }
        }
    }
}
