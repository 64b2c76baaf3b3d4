/*
 * Feeds a RecyclerView with one page per TvTabProgram, inflating a FragmentTvProgramBinding for
 * each page and handing the entry at the bound position to its holder.
 */
package net.calmelor.feature.tv_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvProgramBinding
import net.calmelor.feature.tv_impl.data.TvTabProgram

class ProgramPageAdapter : RecyclerView.Adapter<ProgramPageAdapter.ProgramPageHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is bound until setPages supplies a list.
     */
    private var tvTabProgram = listOf<TvTabProgram>()

    class ProgramPageHolder(private val binding: FragmentTvProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(tab: TvTabProgram) {

        }
    }

    /**
     * Keeps a reference to the given list rather than a copy, so item count and binding read
     * whatever list is held when RecyclerView asks.
     */
    internal fun setPages(pages: List<TvTabProgram>) {
        tvTabProgram = pages
    }

    /**
     * Passes attachToRoot as false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramPageHolder {
        return ProgramPageHolder(
            FragmentTvProgramBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return tvTabProgram.size
    }

    override fun onBindViewHolder(holder: ProgramPageHolder, position: Int) {
        holder.bind(tvTabProgram[position])
    }
}
