/*
 * Lazily builds and caches a single ParkingComponent. A volatile field and double-checked locking
 * make concurrent first calls to initAndGet build it only once. get and getComponent throw while
 * the field is null, so initAndGet must run first. reset clears the cache, and the next initAndGet
 * builds a new graph with fresh dependencies.
 */
package net.calmelor.feature.parking_impl.di.components

import android.app.Application

import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object ParkingComponentProvider :
    ComponentProvider<ParkingFeatureApi, ParkingDependencies> {

    @Volatile
    private var parkingComponent: ParkingComponent? = null

    override fun initAndGet(app: Application): ParkingFeatureApi {
        if (parkingComponent == null) {
            // The second null check inside the lock stops a thread that was waiting here from
            // building a second component.
            synchronized(this::class.java) {
                if (parkingComponent == null) {
                    parkingComponent = DaggerParkingComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }

        return get()
    }

    override fun get(): ParkingFeatureApi {
        // The cast cannot fail, because ParkingComponent extends ParkingFeatureApi.
        return getComponent() as ParkingFeatureApi
    }

    override fun reset() {
        parkingComponent = null
    }

    internal fun getComponent(): ParkingComponent {
        // Throws IllegalArgumentException if initAndGet has not run yet or reset has run since.
        return requireNotNull(parkingComponent)
    }

    /**
     * Asks CoreProxyInjector for each core API using the same Application and wraps them in a new
     * dependency component.
     */
    private fun initDependencies(app: Application): ParkingDependencies {
        return DaggerParkingComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .build()
    }
}
