/*
 * Cache-backed source that records whether the pay help tooltip was viewed. It keeps its data
 * under its own store name and uses the Always policy with a 90-day duration.
 */
package net.calmelor.feature.pay_impl.data

import android.content.Context
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.calmelor.common.data.cached.CacheViewerDataSource

class PayHelpTooltipViewer @Inject constructor(context: Context) : CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    /**
     * TimeUnit turns 90 days into 7,776,000,000 ms, and CacheViewerDataSource decides how Always
     * uses that value.
     */
    override val viewedPolice: CacheViewerDataSource.ViewedPolice =
        CacheViewerDataSource.ViewedPolice.Always(TimeUnit.DAYS.toMillis(THREE_MONTHS))

    companion object {
        const val UNIQUE_STORE_NAME: String = "show auto pay id"
        private const val THREE_MONTHS = 90L
    }
}
