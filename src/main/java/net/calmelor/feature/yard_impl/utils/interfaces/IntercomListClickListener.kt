/*
 * Receives a tap on one intercom relay entry in a list.
 */
package net.calmelor.feature.yard_impl.utils.interfaces

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

interface IntercomListClickListener {
    fun onItemClick(item: DomofonRelays)
}
