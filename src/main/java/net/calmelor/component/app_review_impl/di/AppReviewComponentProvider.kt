/*
 * Builds one AppReviewComponent lazily and keeps it in this singleton. initAndGet creates the
 * component once, wiring in analytics and remote settings from CoreProxyInjector. get returns the
 * cached instance, and reset clears it so the next initAndGet builds a new one. Call get only
 * after initAndGet and before any reset, or it throws.
 */
package net.calmelor.component.app_review_impl.di

import android.app.Application
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object AppReviewComponentProvider : ComponentProvider<AppReviewFeatureApi, AppReviewDependencies> {
    /**
     * Volatile, so a component assigned inside the lock is visible to threads that check it
     * outside the lock.
     */
    @Volatile
    private var reviewComponent: AppReviewComponent? = null

    override fun get(): AppReviewFeatureApi {
        return getComponent()
    }

    override fun reset() {
        reviewComponent = null
    }

    override fun initAndGet(app: Application): AppReviewFeatureApi {
        return if (reviewComponent == null) {
            synchronized(AppReviewComponentProvider::class.java) {
                if (reviewComponent == null) {
                    reviewComponent = DaggerAppReviewComponent
                        .builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
            get()
        } else {
            get()
        }
    }

    private fun initDependencies(app: Application): AppReviewDependencies {
        return DaggerAppReviewComponentDependencies
            .builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }

    /**
     * Throws IllegalArgumentException when no component exists, for example before initAndGet runs
     * or after reset.
     */
    internal fun getComponent(): AppReviewComponent {
        return requireNotNull(reviewComponent)
    }
}
