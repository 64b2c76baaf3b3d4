/*
 * Stores the autostart prompt's view state in its own named cache, with a fixed seven-day policy.
 */
package net.calmelor.component.action_request_impl.data.storage

import android.content.Context

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.calmelor.common.data.cached.CacheViewerDataSource

class AutostartRequestViewer @Inject constructor(context: Context) :
    CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    /**
     * Built anew on each read; 7 days is 604,800,000 ms.
     */
    override val viewedPolice: ViewedPolice get() {
        return ViewedPolice.Always(TimeUnit.DAYS.toMillis(7))
    }

    private companion object {
        private const val UNIQUE_STORE_NAME = "is_need_autostart_request"
    }
}
