/*
 * Non-null channel id, icon URL, stream and name, emitted by TvLastChannelApi.
 */
package net.calmelor.feature.tv_api.data

data class TvLastChannelDto(
    val id: Int,
    var iconUrl: String,
    var stream: String,
    var name: String
)
