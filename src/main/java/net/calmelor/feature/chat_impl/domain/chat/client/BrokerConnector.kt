/*
 * Declares two ways to open a broker connection for a chat type, and one to close it.
 */
package net.calmelor.feature.chat_impl.domain.chat.client

import com.google.gson.JsonObject

import net.calmelor.feature.chat_impl.data.ChatType

interface BrokerConnector {
    suspend fun connect(authParams: JsonObject, chatType: ChatType)

    suspend fun connect(qid: String?, startBlockId: String?, chatType: ChatType, flatId: Long?)

    fun disconnect()
}
