/*
 * States that a paged load can report, including completion and failure.
 */
package net.calmelor.feature.parking_impl.ui.search

enum class Status {
    LOADING,
    ALL_LOADED,
    SUCCESS,
    FAILED,
}
