package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.QuestionAnswer
import net.calmelor.feature.chat_impl.data.dto.hint.Hint

private class SendHintAnswer(
    private val hint: Hint,
    private val repository: MessageRepository,
    private val message: Message,
) {

    fun run() {
        // Sets only qid and hid, with no aid; nothing is sent while answerSender is null.
        repository.answerSender?.sendAnswer(
            message, QuestionAnswer(
                qid = hint.qid,
                hid = hint.id
            )
        )
    }
}
