/*
 * Creates and caches one PersonalizationComponent lazily, after assembling its dependencies from
 * the core and sibling feature injectors. initAndGet must run before get or getComponent, which
 * throw IllegalArgumentException while nothing is cached. reset clears the cache, so the next
 * initAndGet builds a fresh graph.
 */
package net.calmelor.component.personalization_impl.di.component

import android.app.Application

import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector

object PersonalizationComponentProvider :
    ComponentProvider<PersonalizationFeatureApi, PersonalizationDependencies> {

    @Volatile
    private var featureComponent: PersonalizationComponent? = null

    override fun initAndGet(app: Application): PersonalizationFeatureApi {
        // Double-checked locking: the outer check skips the lock once the component is built, and
        // the inner check stops two threads that both saw null from building it twice.
        if (featureComponent == null) {
            synchronized(PersonalizationComponentProvider::class.java) {
                if (featureComponent == null) {
                    reset()

                    featureComponent = DaggerPersonalizationComponent.factory().create(app, initDependencies(app))
                }
            }
        }

        return get()
    }

    override fun get(): PersonalizationFeatureApi {
        // Returns the cached component typed as its API and never creates one.
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): PersonalizationComponent {
        return requireNotNull(featureComponent)
    }

    /**
     * Dagger names the builder methods after the dependency types, so the services API is set
     * through servicesLibraryApi even though the interface property is servicesFeatureApi.
     */
    private fun initDependencies(app: Application): PersonalizationDependencies {
        return DaggerPersonalizationDependenciesComponent.builder()
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .addressFeatureApi(AddressFeatureProxyInjector.getFeature(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .callFeatureApi(CallFeatureProxyInjector.getFeature(app))
            .userSessionNetworkFeatureApi(UserSessionNetworkFeatureProxyInjector.getFeature(app))
            .servicesLibraryApi(ServicesLibraryProxyInjector.getFeature(app))
            .build()
    }
}
