/*
 * Shared base for the intercom list adapters. It diffs DomofonRelays by relayId and holds the
 * callbacks that subclasses pass to each row's open button when the row binds.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

abstract class BaseIntercomAdapter<VH : RecyclerView.ViewHolder> :
    ListAdapter<DomofonRelays, VH>(DiffUtilCallback()) {

    var btnInterceptor: (() -> Unit)? = null
    var openFailedAction: ((DomofonRelays) -> Unit)? = null
    var navigateToManual: (() -> Unit)? = null
    var navigateToOpenServiceSettings: (() -> Unit)? = null

    /**
     * Rows read btnInterceptor only while binding, so this full rebind lets rows already on screen
     * pick up the new interceptor.
     */
    internal fun setOpenBtnInterceptor(interceptor: (() -> Unit)?) {
        btnInterceptor = interceptor
        notifyDataSetChanged()
    }

}

private class DiffUtilCallback : DiffUtil.ItemCallback<DomofonRelays>() {
    /**
     * Rows with the same relayId count as one item, so an update changes the row in place.
     */
    override fun areItemsTheSame(oldItem: DomofonRelays, newItem: DomofonRelays): Boolean =
        oldItem.relayId == newItem.relayId

    /**
     * The whole item counts as content. An item whose fields change but keeps its relayId
     * is rebound by submitList.
     */
    override fun areContentsTheSame(oldItem: DomofonRelays, newItem: DomofonRelays): Boolean =
        oldItem == newItem
}
