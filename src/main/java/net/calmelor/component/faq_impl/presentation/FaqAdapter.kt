/*
 * Binds FAQ entries to RecyclerView rows and handles expanding them like an accordion. Tapping a
 * row's question or arrow calls expandItem, which changes the expanded flag on the shared items,
 * reports the toggle through trackItem and rebinds every row. An entry with a question shows a
 * collapsible answer under it. An entry without one shows only its answer text, placed in the
 * question view, with no arrow or divider.
 */
package net.calmelor.component.faq_impl.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import net.calmelor.android.library.core_common_ui.databinding.BottomSheetFaqItemBinding
import net.calmelor.library.core_common.DeepLinkMovementMethod
import net.calmelor.library.core_common.utils.textFromHtml

class FaqAdapter(
        private val content : List<FaqItem>,
        private val deepLinkNavigate: (String) -> Unit,
        private val trackItem: (String, Boolean) -> Unit
) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BottomSheetFaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return content.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(content[position])
    }

    /**
     * Each item equal to the tapped one flips its flag, and every other item collapses. Because
     * equality compares text only, duplicate entries flip together. Example: with A expanded,
     * tapping A collapses it, and tapping B collapses A and expands B.
     */
    private fun expandItem(item: FaqItem) {
        content.map {
            it.expanded = it == item && !it.expanded
        }
        // Tracking uses the question, or the answer when there is no question, together with the
        // new expanded state.
        trackItem(item.question ?: item.answer, item.expanded)
        // A full rebind is needed because collapsing the other items changes rows besides the
        // tapped one.
        notifyDataSetChanged()
    }

    companion object {
        private const val ARROW_ROTATE_180 = 180f
        private const val ARROW_ROTATE_0 = 0f    }

    inner class ViewHolder(private val binding: BottomSheetFaqItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FaqItem) {

            item.question?.run {
                setupNormalView(item)
            } ?: run {
                setupOnlyAnswerView(item)
            }

            binding.question.setOnClickListener {
                expandItem(item)
            }

            binding.arrow.setOnClickListener {
                expandItem(item)
            }
        }

        private fun setupNormalView(item: FaqItem) {

            binding.question.setVisible()
            binding.question.text = item.question
            binding.arrow.setVisible()
            binding.answer.run {
                movementMethod = DeepLinkMovementMethod(onDeepLinkPressed = deepLinkNavigate)
                text = item.answer.textFromHtml()
                visibility = if (item.expanded) View.VISIBLE else View.GONE
            }
            binding.arrow.rotation = if (item.expanded) ARROW_ROTATE_180 else ARROW_ROTATE_0
            binding.divider.setVisible()
        }

        private fun setupOnlyAnswerView(item: FaqItem) {
            binding.answer.setGone()
            binding.arrow.setInvisible()
            binding.question.run {
                movementMethod = DeepLinkMovementMethod(onDeepLinkPressed = deepLinkNavigate)
                text = item.answer.textFromHtml()
            }
            binding.divider.setGone()
        }
    }
}
