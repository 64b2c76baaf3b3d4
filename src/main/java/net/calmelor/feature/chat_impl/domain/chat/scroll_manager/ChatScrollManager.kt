/*
 * Saves a scroll state of type T, and reads or resets it by an isLlm flag.
 */
package net.calmelor.feature.chat_impl.domain.chat.scroll_manager

interface ChatScrollManager<T> {

    fun get(isLlm: Boolean): T?

    fun onSave(state: T)

    fun reset(isLlm: Boolean)
}
