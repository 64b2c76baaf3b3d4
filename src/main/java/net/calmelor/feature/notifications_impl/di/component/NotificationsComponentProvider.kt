/*
 * Holds one lazily built NotificationsComponent, created on the first initAndGet from the
 * Application and a dependencies component assembled from core library components, then handed out
 * through get or getComponent. Calling reset drops it, so the next initAndGet rebuilds the whole
 * graph, including every scoped service and DAO.
 */
package net.calmelor.feature.notifications_impl.di.component

import android.app.Application

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object NotificationsComponentProvider :
    ComponentProvider<NotificationsFeatureApi, NotificationsDependencies> {

    @Volatile
    private var featureComponent: NotificationsComponent? = null

    override fun initAndGet(app: Application): NotificationsFeatureApi {
        if (featureComponent == null) {
            synchronized(NotificationsComponentProvider::class.java) {
                // Checked again under the lock because another thread may have built the component
                // while this one waited.
                if (featureComponent == null) {
                    reset()
                    featureComponent = DaggerNotificationsComponent
                        .factory()
                        .create(
                            application = app,
                            dependencies = initDependencies(app),
                        )
                }
            }
        }
        return get()
    }

    override fun get(): NotificationsFeatureApi {
        // Throws IllegalArgumentException if initAndGet has not run yet or reset was called since.
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): NotificationsComponent {
        return requireNotNull(featureComponent)
    }

    private fun initDependencies(app: Application): NotificationsDependencies {
        return DaggerNotificationsDependenciesComponent
            .builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .build()
    }
}
