/*
 * String keys for parameters attached to chat analytics events, kept as compile-time constants.
 */
package net.calmelor.feature.chat_impl.data.analytics

object ParamsKey {
    const val TYPE_ANSWER_KEY = "type_answer"
    const val BUTTON_TEXT_KEY = "button_text"
    const val MESSAGE_ID_KEY = "message_id"
    const val ACTION_TYPE_KEY = "action_type"
    const val HEADER_KEY = "header"
    const val ACTION_KEY = "action"
}
