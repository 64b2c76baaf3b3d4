/*
 * Lists the three icons that can appear above the condition title after a quick connection.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection

enum class QuickConnectedIconState {
    INFO, DONE, FAILURE
}
