/*
 * Connects AnswerTabUiState items to the action_view card: getViewHolder inflates the binding into
 * an AnswerViewHolder, whose onBindView sets the title, loads the icon URL with Coil and forwards
 * taps to the listener held by the outer class. The diff callback keys rows by deep link and title
 * together.
 */
package net.calmelor.feature.tech_support_impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil3.load
import net.calmelor.android.feature.tech_support_impl.R
import net.calmelor.android.feature.tech_support_impl.databinding.ActionViewBinding
import net.calmelor.common.presentation.recyclerview.BaseViewHolder
import net.calmelor.common.presentation.recyclerview.Item
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.feature.tech_support_impl.presentation.uistate.AnswerTabUiState

/**
 * Outline of the answer cards on the support screen: the text and icon of each answer; a tap
 * hands its deep link and analytics name to the listener.
 */
class AnswersAdapter(
    private val listener: OnClickListener,
) : ItemOutline<ActionViewBinding, AnswerTabUiState> {

    /**
     * A fun interface, so callers can pass a lambda taking the link and the analytics name.
     */
    fun interface OnClickListener {
        fun onClick(link: String, analyticsName: String)
    }

    override val layoutId: Int = R.layout.action_view

    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) =
        AnswerViewHolder(ActionViewBinding.inflate(layoutInflater, parent, false))

    override val diffUtil = object : DiffUtil.ItemCallback<AnswerTabUiState>() {
        // Identity needs both fields: two answers with the same link but different titles are
        // separate rows, and a retitled answer is treated as a new row.
        override fun areItemsTheSame(oldItem: AnswerTabUiState, newItem: AnswerTabUiState) =
            oldItem.deepLink == newItem.deepLink && oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: AnswerTabUiState, newItem: AnswerTabUiState) =
            oldItem == newItem
    }

    override fun isRelativeItem(item: Item): Boolean = item is AnswerTabUiState

    inner class AnswerViewHolder(binding: ActionViewBinding) :
        BaseViewHolder<ActionViewBinding, AnswerTabUiState>(binding) {

        override fun onBindView(item: AnswerTabUiState, position: Int) {
            baseBinding.description.text = item.title
            baseBinding.icon.load(item.iconUrl)
            // The listener is set on each bind so a recycled card reports the answer it now shows.
            baseBinding.card.setOnClickListener { listener.onClick(item.deepLink, item.analyticsName) }
        }
    }
}
