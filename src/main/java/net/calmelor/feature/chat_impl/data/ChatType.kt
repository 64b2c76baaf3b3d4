/*
 * Chat kinds, each with an integer id: 0 for normal, 1 for LLM.
 */
package net.calmelor.feature.chat_impl.data

enum class ChatType(val id: Int) {
    CHAT_TYPE_NORMAL(0), CHAT_TYPE_LLM(1)
}
