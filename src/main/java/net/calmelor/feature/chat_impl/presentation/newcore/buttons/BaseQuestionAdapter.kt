/*
 * Backs a list of answer buttons for one question. addQuestion stores the question id and a copy
 * of its answers, and the RecyclerView then binds each answer into a holder that a subclass
 * creates. Subclasses only create holders and fill in the button text, while the base holder wires
 * the click so the listener gets the question id together with the tapped answer.
 */
package net.calmelor.feature.chat_impl.presentation.newcore.buttons

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.feature.chat_impl.data.dto.Answer

abstract class BaseQuestionAdapter(
    private val questionClickListener: AnswerClickListener,
) : RecyclerView.Adapter<BaseQuestionAdapter.BaseQuestionHolder>() {

    private var answers = ArrayList<Answer>()

    /**
     * The question id may be null; onBindViewHolder passes 0 in its place when it is.
     */
    private var qid: Long? = 0L

    val isEmpty: Boolean
        get() = answers.isEmpty()


    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(viewHolder: BaseQuestionHolder, position: Int) {
        val answer = answers[position]
        viewHolder.bind(qid ?: 0L, answer, position, questionClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun addQuestion(qid: Long?, answers: List<Answer>) {
        this.qid = qid
        val origin = ArrayList(this.answers)
        this.answers = ArrayList(answers)

        if (origin != answers) {
            notifyDataSetChanged()
        }
    }


    abstract class BaseQuestionHolder(view: View) : RecyclerView.ViewHolder(view) {

        protected abstract fun bindData(buttonText: String, position: Int)

        protected abstract val buttonText: TextView

        internal fun bind(qid: Long, answer: Answer, position: Int, clickListener: AnswerClickListener) {
            // The listener is reassigned on every bind, so a recycled button reports the question
            // id and answer for its current position.
            buttonText.setOnClickListener { clickListener.onClick(qid, answer) }
            bindData(answer.text, position)
        }
    }

    fun interface AnswerClickListener {
        fun onClick(qid: Long, answer: Answer)
    }

    class AnswerDiffCallback : DiffUtil.ItemCallback<Answer>() {
        /**
         * Two answers count as the same item when their ids match, and as unchanged only when they
         * are equal as a whole.
         */
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem == newItem
        }
    }
}
