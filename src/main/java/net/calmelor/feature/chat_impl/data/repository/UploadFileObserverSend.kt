/*
 * Sends one message with its attachments through the repository's sendMessage as a single
 * suspending step.
 */
package net.calmelor.feature.chat_impl.data.repository

import net.calmelor.feature.chat_impl.data.dto.MessageWithAttachments

private class UploadFileObserverSend(
    private val repository: MessageRepository,
    private val outputData: MessageWithAttachments,
) {

    suspend fun run() {
        repository.sendMessage(outputData)
    }
}
