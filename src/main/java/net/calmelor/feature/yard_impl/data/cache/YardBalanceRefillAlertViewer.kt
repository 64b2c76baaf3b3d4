/*
 * Subclasses CacheViewerDataSource for the yard balance refill alert, with its own store name and
 * the Always policy; 86400000 equals 24 × 60 × 60 × 1000 milliseconds.
 */
package net.calmelor.feature.yard_impl.data.cache

import android.content.Context
import javax.inject.Inject
import net.calmelor.common.data.cached.CacheViewerDataSource

class YardBalanceRefillAlertViewer @Inject constructor(context: Context) : CacheViewerDataSource(context, UNIQUE_STORE_NAME) {
    // Shown again after one day (in milliseconds)
    override val viewedPolice: ViewedPolice
        get() = ViewedPolice.Always(86400000L)

    companion object {
        private const val UNIQUE_STORE_NAME = "is_need_yard_balance_refill_alert"
    }
}
