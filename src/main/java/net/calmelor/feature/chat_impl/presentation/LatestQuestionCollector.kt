/*
 * Receives the latest question stream for a chat fragment, pushes each question's id and answers
 * into the dialog adapter, then schedules a scroll to the last message.
 */
package net.calmelor.feature.chat_impl.presentation

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.feature.chat_impl.data.dto.LatestQuestion

internal class LatestQuestionCollector(
    private val fragment: ChatContentFragment
) : FlowCollector<LatestQuestion?> {

    override suspend fun emit(value: LatestQuestion?) {
        // Null emissions are ignored, which leaves the current actions untouched.
        if (value == null) return

        val question = value.question
        // A value whose question is null still reaches the adapter, with a null id and an empty
        // answers list, and no scroll follows.
        fragment.dialogAdapter.updateActions(question?.id, question?.answers ?: emptyList())
        // Scroll after a short delay so the updated actions are laid out first.
        question?.let {
            Handler(Looper.getMainLooper()).postDelayed({ fragment.scrollToLastMessage() }, 100L)
        }
    }
}
