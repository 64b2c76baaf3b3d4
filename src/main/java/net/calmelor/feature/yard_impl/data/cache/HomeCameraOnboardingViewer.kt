/*
 * Subclasses CacheViewerDataSource for the home cameras onboarding, passing the base class its own
 * store name and choosing the Once viewed policy for how viewing is tracked.
 */
package net.calmelor.feature.yard_impl.data.cache

import android.content.Context
import javax.inject.Inject
import net.calmelor.common.data.cached.CacheViewerDataSource

class HomeCameraOnboardingViewer @Inject constructor(context: Context) : CacheViewerDataSource(context, UNIQUE_STORE_NAME) {
    override val viewedPolice: ViewedPolice
        get() = ViewedPolice.Once

    companion object {
        private const val UNIQUE_STORE_NAME = "is_need_home_cameras_onboarding"
    }
}
