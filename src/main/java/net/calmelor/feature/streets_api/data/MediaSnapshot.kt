/*
 * Serializable Gson model wrapping one non-null SnapshotLive read from LIVE.
 */
package net.calmelor.feature.streets_api.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MediaSnapshot(
    @SerializedName("LIVE") val live: SnapshotLive
): Serializable
