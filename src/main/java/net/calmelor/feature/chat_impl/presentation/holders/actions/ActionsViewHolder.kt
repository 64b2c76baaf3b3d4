/*
 * Shows a message's answer choices in a nested RecyclerView. Each holder builds one
 * QuestionAdapter from the click listener when it is created, and bind attaches that adapter to
 * the bound list and hands it the question id and answers.
 */
package net.calmelor.feature.chat_impl.presentation.holders.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.chat_impl.databinding.ActionsBinding
import net.calmelor.feature.chat_impl.data.dto.Answer
import net.calmelor.feature.chat_impl.presentation.holders.core.BaseMessageRootViewHolder
import net.calmelor.feature.chat_impl.presentation.newcore.buttons.BaseQuestionAdapter
import net.calmelor.feature.chat_impl.presentation.newcore.buttons.QuestionAdapter

class ActionsViewHolder(
    view: View,
    clickListener: BaseQuestionAdapter.AnswerClickListener,
) : BaseMessageRootViewHolder(view) {

    private val rootBinder by viewBinding {
        ActionsBinding.bind(it.itemView)
    }

    /**
     * A getter, so the binding is read on each access instead of being held in a field.
     */
    private val answersView: RecyclerView get() = rootBinder.questionAnswers
    private val questionAdapter = QuestionAdapter(view.context, clickListener)

    internal fun bind(qid: Long?, answers: List<Answer>) {
        answersView.adapter = questionAdapter
        // The adapter instance is reused on every rebind of this holder, and a null qid is passed
        // through unchanged.
        questionAdapter.addQuestion(qid, answers)
    }
}
