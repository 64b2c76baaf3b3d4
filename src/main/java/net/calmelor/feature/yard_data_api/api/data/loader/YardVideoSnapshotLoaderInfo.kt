/*
 * Parameters for a video snapshot load. A negative cacheTTLInMs selects the loader's thirty-minute
 * bucket.
 */
package net.calmelor.feature.yard_data_api.api.data.loader

import android.widget.ImageView

data class YardVideoSnapshotLoaderInfo(
    val link: String,
    val view: ImageView,
    val id: String,
    val cacheTTLInMs: Long = -1L,
    val withBlur: Boolean = false
)
