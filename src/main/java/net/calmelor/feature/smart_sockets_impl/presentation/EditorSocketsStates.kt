/*
 * Lists the socket editor's states, each given a numeric id.
 */
package net.calmelor.feature.smart_sockets_impl.presentation

internal enum class EditorSocketsStates(id: Int) {
    START(0),
    DELETE_CONFIRM(1),
    RENAME(2),
    LOADING(4),
    EXIT(10)
}
