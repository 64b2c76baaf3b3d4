/*
 * Builds the yard data Dagger component lazily and keeps a single instance in this object.
 * initAndGet must run first: it builds the component under double-checked locking, gathers the
 * external APIs through initDependencies, and then returns the stored component. get and
 * getComponent only read the stored instance. reset drops it, so the next initAndGet builds a
 * fresh component with new scoped objects.
 */
package net.calmelor.feature.yard_data_impl.di

import android.app.Application

import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

/**
 * Создаёт и хранит компонент yard_data
 *
 */
object YardDataComponentProvider : ComponentProvider<YardDataFeatureApi, YardDataDependencies> {

    @Volatile
    private var featureComponent: YardDataComponent? = null

    override fun initAndGet(app: Application): YardDataFeatureApi {
        // The outer check avoids taking the lock once the component exists. The inner check, under
        // the lock, stops two threads that both saw null from building two components. @Volatile
        // makes the finished write visible to the unlocked outer check.
        if (featureComponent == null) {
            synchronized(YardDataComponentProvider::class.java) {
                if (featureComponent == null) {
                    featureComponent = DaggerYardDataComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): YardDataFeatureApi = getComponent()

    /**
     * Only clears the reference. Objects already handed out by the old component stay with their
     * holders, and later callers get a new graph once initAndGet runs again.
     */
    override fun reset() {
        featureComponent = null
    }

    /**
     * Throws IllegalArgumentException if called before initAndGet or after reset.
     */
    internal fun getComponent(): YardDataComponent = requireNotNull(featureComponent)

    /**
     * Each external API is fetched from its owning feature's proxy injector. They are then handed
     * to a separate small Dagger component, which presents them as one YardDataDependencies
     * object.
     */
    private fun initDependencies(app: Application): YardDataDependencies {
        return DaggerYardDataDependenciesComponent.builder()
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .addressFeatureApi(AddressFeatureProxyInjector.getFeature(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .streetsFeatureApi(StreetsFeatureProxyInjector.getFeature(app))
            .userSessionNetworkFeatureApi(UserSessionNetworkFeatureProxyInjector.getFeature(app))
            .build()
    }

}
