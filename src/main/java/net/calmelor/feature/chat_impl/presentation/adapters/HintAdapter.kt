/*
 * Shows a list of Hint items as tappable text rows in a RecyclerView and passes the tapped hint to
 * a listener given at construction. New lists go through ListAdapter, which compares them with
 * HintDiffUtil; each row inflates item_hint and binds through ItemHintBinding.
 */
package net.calmelor.feature.chat_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.chat_impl.R
import net.calmelor.android.feature.chat_impl.databinding.ItemHintBinding
import net.calmelor.feature.chat_impl.data.dto.hint.Hint

class HintAdapter(private val hintClickListener: HintClickListener) : ListAdapter<Hint, HintAdapter.HintViewHolder>(HintDiffUtil()) {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView adds it itself;
     * viewType is ignored since every row uses one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HintViewHolder =
        HintViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.item_hint,
                    parent,
                    false,
                ),
        )

    override fun onBindViewHolder(holder: HintViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, hintClickListener)
        }
    }

    class HintViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemHintBinding::bind)

        /**
         * Each bind replaces the click listener, so a recycled row always reports the hint it
         * currently shows.
         */
        internal fun bind(hint: Hint, listener: HintClickListener) {
            binding.apply {
                hintText.text = hint.text
                hintText.setOnClickListener {
                    listener.onClick(hint)
                }
            }
        }
    }

    /**
     * Implemented by the caller to receive the Hint whose text was tapped.
     */
    interface HintClickListener {

        fun onClick(hint: Hint)
    }

    private class HintDiffUtil : DiffUtil.ItemCallback<Hint>() {

        override fun areItemsTheSame(
            oldSame: Hint,
            newSame: Hint,
        ) = oldSame == newSame

        override fun areContentsTheSame(
            oldSame: Hint,
            newSame: Hint,
        ) = oldSame.id == newSame.id
    }
}
