/*
 * Enumerates the chat list row kinds, each paired with an integer code num, where
 * UNKNOWN_TYPE_VIEW is -1.
 */
package net.calmelor.feature.chat_impl.presentation.holders

internal enum class ChatDialogItemType(val num: Int) {
    UNKNOWN_TYPE_VIEW(-1),
    DATE_TYPE_VIEW(0),
    OUTCOMING_TYPE_VIEW(1),
    INCOMING_TYPE_VIEW(2),
    ACTIONS_TYPE_VIEW(3),
    LOADING(4);
}
