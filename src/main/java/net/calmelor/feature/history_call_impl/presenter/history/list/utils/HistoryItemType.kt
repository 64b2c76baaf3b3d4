/*
 * Kinds of history list rows, each carrying the view-type int that IntercomHistoryItemDecoration
 * compares against.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.utils

enum class HistoryItemType(val value: Int) {
    ITEM_UNKNOWN(-1),
    ITEM_HEADER(0),
    ITEM_CONTENT(1)
}
