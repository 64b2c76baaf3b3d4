/*
 * Cinema-specific cache viewer that hands the shared base class the store name "cinema" and
 * chooses the Once viewing policy.
 */
package net.calmelor.feature.cinema_impl.data.storage

import android.content.Context
import javax.inject.Inject
import net.calmelor.common.data.cached.CacheViewerDataSource

class CinemaCacheViewer @Inject constructor(
    context: Context
) : CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    override val viewedPolice: ViewedPolice = ViewedPolice.Once

    private companion object {
        const val UNIQUE_STORE_NAME = "cinema"
    }
}
