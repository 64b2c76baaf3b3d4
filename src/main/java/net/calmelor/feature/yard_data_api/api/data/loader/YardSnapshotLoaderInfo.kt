/*
 * Parameters for a general snapshot load. Only link and view are required; null transformations or
 * duration use the loader's defaults.
 */
package net.calmelor.feature.yard_data_api.api.data.loader

import android.widget.ImageView

import coil3.transform.Transformation

data class YardSnapshotLoaderInfo(
    val link: String?,
    val view: ImageView,
    val transformations: List<Transformation>? = null,
    val transitionDurationMs: Int? = null,
    val withBlur: Boolean = false
)
