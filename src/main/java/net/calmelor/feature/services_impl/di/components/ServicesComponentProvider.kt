/*
 * Lazily builds one ServicesComponent per process and caches it, assembling its dependencies from
 * the core and other feature injectors on first use. initAndGet must run before get or
 * getComponent, because both throw IllegalArgumentException through requireNotNull while nothing
 * is cached. reset clears the cache, so the next initAndGet builds a fresh component with fresh
 * feature-scoped objects.
 */
package net.calmelor.feature.services_impl.di.components

import android.app.Application
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.favorites.di.FavoritesComponentProvider
import net.calmelor.feature.home_chat_proxy_injector.HomeChatFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.services_api.ServicesFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object ServicesComponentProvider : ComponentProvider<ServicesFeatureApi, ServicesDependencies> {

    /**
     * Volatile so that a component written inside the lock is seen by threads reading it in the
     * unlocked first check.
     */
    @Volatile
    private var featureComponent: ServicesComponent? = null

    override fun initAndGet(app: Application): ServicesFeatureApi {
        if (featureComponent == null) {
            synchronized(ServicesComponentProvider::class.java) {
                // Checked again under the lock because another thread may have built the component
                // while this one waited; without this check, two components could be created.
                if (featureComponent == null) {
                    featureComponent = DaggerServicesComponent.factory().create(
                        application = app,
                        dependencies = initDependencies(app),
                    )
                }
            }
        }
        return get()
    }

    override fun get(): ServicesFeatureApi = requireNotNull(featureComponent)

    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): ServicesComponent = requireNotNull(featureComponent)

    /**
     * Runs inside the lock during first initialisation. Besides reading the core components, it
     * calls FavoritesComponentProvider.initAndGet, so building this feature can also initialise
     * favorites.
     */
    private fun initDependencies(app: Application): ServicesDependencies {
        return DaggerServicesDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .servicesLibraryApi(ServicesLibraryProxyInjector.getFeature(app))
            .favoritesFeatureApi(FavoritesComponentProvider.initAndGet(app))
            .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .homeChatFeatureApi(HomeChatFeatureProxyInjector.getFeature(app))
            .build()
    }
}
