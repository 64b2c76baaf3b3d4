/*
 * Passes the context and a fixed store name to CacheViewerDataSource, and overrides viewedPolice
 * so every read returns ViewedPolice.Once.
 */
package net.calmelor.component.scheduler_impl.data.storage

import android.content.Context

import javax.inject.Inject

import net.calmelor.common.data.cached.CacheViewerDataSource

class IntercomAlertViewer @Inject constructor(
    context: Context
) : CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    override val viewedPolice: ViewedPolice
        get() = ViewedPolice.Once

    companion object {

        const val UNIQUE_STORE_NAME = "is_need_intercom_alert"
    }
}
