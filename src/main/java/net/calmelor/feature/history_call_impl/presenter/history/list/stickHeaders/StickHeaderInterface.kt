package net.calmelor.feature.history_call_impl.presenter.history.list.stickHeaders

import android.view.View

/**
 * Interface that the Adapter should indicate
 */
interface StickHeaderInterface {
    /**
     * Get header position in the adapter for a specific item
     */
    fun getHeaderPositionForItem(position: Int): Int

    /**
     * Get the layout resource id for a header view
     */
    fun getHeaderLayout(position: Int): Int

    /**
     * Set the header view data dynamically
     */
    fun bindStickData(view: View, headerPosition: Int)

    /**
     * Called with adapter positions of visible children to decide whether the next header pushes
     * the sticky one up.
     */
    fun isHeader(position: Int): Boolean
}
