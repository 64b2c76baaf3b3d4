/*
 * Configures a cache viewer data source under a fixed store name, with a viewed policy of ten
 * minutes. The policy is rebuilt on each read of viewedPolice, so it always carries 600000 ms.
 */
package net.calmelor.library.user_session_network_impl.data.datasource

import android.content.Context
import net.calmelor.common.data.cached.CacheViewerDataSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UserSessionRemoteViewer @Inject constructor(context: Context) :
    CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    companion object {
        /**
         * Store name passed to the parent constructor. It separates this source's stored state
         * from other CacheViewerDataSource subclasses.
         */
        private const val UNIQUE_STORE_NAME = "need_update_user_session"
        private const val TEN_MINUTES = 10L
    }

    /**
     * TimeUnit.MINUTES.toMillis(10) gives 600000, so the Always policy gets its interval in
     * milliseconds.
     */
    override val viewedPolice: ViewedPolice
        get() = ViewedPolice.Always(TimeUnit.MINUTES.toMillis(TEN_MINUTES))
}
