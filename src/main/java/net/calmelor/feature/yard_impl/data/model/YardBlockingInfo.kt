/*
 * The blocking type may be null; GuestCodeState.Blocked wraps this with its title and subtitle.
 */
package net.calmelor.feature.yard_impl.data.model

import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType

data class YardBlockingInfo(
    val type: YardBlockingType?,
    val title: String,
    val subtitle: String,
)
