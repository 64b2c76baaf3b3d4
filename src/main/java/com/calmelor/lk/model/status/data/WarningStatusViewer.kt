/*
 * A cached viewer data source kept under the "warning_status" store. Its viewed policy is
 * ViewedPolice.Always with TEN_MINUTES converted to 600,000 milliseconds, a far shorter span than
 * the damage viewer's one day.
 */
package com.calmelor.lk.model.status.data

import android.content.Context

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.calmelor.common.data.cached.CacheViewerDataSource

class WarningStatusViewer @Inject constructor(
    context: Context
) : CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    override val viewedPolice: ViewedPolice get() {
        return ViewedPolice.Always(TimeUnit.MINUTES.toMillis(TEN_MINUTES))
    }

    companion object {
        private const val UNIQUE_STORE_NAME = "warning_status"
        private const val TEN_MINUTES = 10L
    }
}
