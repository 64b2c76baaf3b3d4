/*
 * A concrete answer-button adapter that lays the buttons out as wrapping rows aligned to the end
 * edge. For each answer it inflates the vertical chat button layout and sets only the label text.
 * Storing the answers and handling clicks are left to BaseQuestionAdapter.
 */
package net.calmelor.feature.chat_impl.presentation.newcore.buttons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import net.calmelor.android.feature.chat_impl.R
import net.calmelor.android.feature.chat_impl.databinding.ItemVerticalChatButtonBinding

class QuestionAdapter(
    private val context: Context,
    questionClickListener: AnswerClickListener,
) : BaseQuestionAdapter(questionClickListener) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The Flexbox layout manager is installed when the adapter is attached and replaces any
        // manager the RecyclerView already had. ROW with FLEX_END makes the buttons flow along
        // each line and pack toward its end.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_END
        recyclerView.layoutManager = layoutManager
    }


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): BaseQuestionHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_vertical_chat_button, viewGroup, false)
        return QuestionHolder(view)
    }

    private class QuestionHolder(view: View) : BaseQuestionHolder(view) {

        private val binder by viewBinding(ItemVerticalChatButtonBinding::bind)

        /**
         * Exposes the label view so the base holder's bind can attach the click listener to it.
         */
        override val buttonText: TextView
            get() = binder.itemVerticalChatButtonText

        override fun bindData(buttonText: String, position: Int) {
            with(binder) {
                itemVerticalChatButtonText.text = buttonText
            }
        }
    }
}
