/*
 * Pairs one door's address, relay id and optional alias with the WidgetStatus the widget shows for
 * it.
 */
package net.calmelor.feature.widget_impl.intercom.data

import net.calmelor.feature.widget_impl.intercom.domain.repository.WidgetStatus
import net.calmelor.library.core_common.intercom.DoorInfo

data class DoorUiInfo(
    val address: String,
    val relayId: String,
    val alias: String?,
    val state: WidgetStatus,
) {
    /**
     * Copies the three door fields from a DoorInfo unchanged and attaches the given status.
     */
    constructor(doorInfo: DoorInfo, uiState: WidgetStatus) : this(
        address = doorInfo.address,
        relayId = doorInfo.relayId,
        alias = doorInfo.alias,
        state = uiState
    )
}
