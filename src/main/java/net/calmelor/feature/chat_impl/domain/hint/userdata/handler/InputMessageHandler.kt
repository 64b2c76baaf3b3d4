/*
 * Maps raw input text and a symbol step size to a Message classification.
 */
package net.calmelor.feature.chat_impl.domain.hint.userdata.handler

import net.calmelor.feature.chat_impl.domain.hint.userdata.Message

interface InputMessageHandler {

    fun handle(charSequence: CharSequence, desiredCountSymbols: Int): Message
}
