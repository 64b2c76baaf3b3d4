package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.dto.Answer
import net.calmelor.feature.chat_impl.data.dto.Message
import net.calmelor.feature.chat_impl.data.dto.QuestionAnswer

private class SendAnswerWithQid(
    private val qid: Long,
    private val answer: Answer,
    private val repository: MessageRepository,
    private val message: Message,
) {

    fun run() {
        // Nothing is sent while answerSender is null; parentAid takes the answer's questionId, not
        // the qid.
        repository.answerSender?.sendAnswer(
            message, QuestionAnswer(
                qid = qid,
                aid = answer.id,
                parentAid = answer.questionId
            )
        )
    }
}
