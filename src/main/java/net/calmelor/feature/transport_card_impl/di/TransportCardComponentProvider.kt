/*
 * Lazily builds one TransportCardComponent and keeps it until reset. initAndGet creates it once
 * from core and sibling feature components, and get and getComponent then return that same
 * instance. Either getter throws IllegalArgumentException through requireNotNull if called before
 * initAndGet or after reset.
 */
package net.calmelor.feature.transport_card_impl.di

import android.app.Application
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object TransportCardComponentProvider : ComponentProvider<TransportCardFeatureApi, TransportCardDependencies> {

    /**
     * Volatile so the unlocked first check in initAndGet sees a component published by another
     * thread.
     */
    @Volatile
    private var featureComponent: TransportCardComponent? = null

    override fun initAndGet(app: Application): TransportCardFeatureApi {
        // This is double-checked locking: the outer check skips the lock once the component
        // exists, and the inner check stops two racing threads from each building one.
        if (featureComponent == null) {
            synchronized(TransportCardComponentProvider::class.java) {
                if (featureComponent == null) {
                    featureComponent = DaggerTransportCardComponent.factory()
                        .create(
                            application = app,
                            dependencies = initDependencies(app)
                        )
                }
            }
        }
        return get()
    }

    override fun get(): TransportCardFeatureApi = requireNotNull(featureComponent)

    override fun reset() {
        // Clears without taking the lock; the next initAndGet builds a fresh component with
        // freshly fetched dependencies.
        featureComponent = null
    }

    internal fun getComponent() = requireNotNull(featureComponent)

    private fun initDependencies(
        app: Application
    ): TransportCardDependencies {
        // Every one of the seven setters must be called, or the generated build() throws
        // IllegalStateException. The network entry passes the network component's
        // networkClientApi() rather than the component itself.
        return DaggerTransportCardDependenciesComponent.builder()
            .analyticsApi(
                CoreProxyInjector.getAnalyticsComponent(app)
            )
            .commonApi(
                CoreProxyInjector.getCommonComponent(app)
            )
            .networkClientApi(
                CoreProxyInjector.getNetworkComponent(app)
                    .networkClientApi()
            )
            .navigationApi(
                CoreProxyInjector.getNavigationComponent(app)
            )
            .remoteSettingsApi(
                CoreProxyInjector.getRemoteSettingsComponent(app)
            )
            .addressFeatureApi(
                AddressFeatureProxyInjector.getFeature(app)
            )
            .notificationsFeatureApi(
                NotificationsFeatureProxyInjector.getFeature(app)
            )
            .build()
    }

}
