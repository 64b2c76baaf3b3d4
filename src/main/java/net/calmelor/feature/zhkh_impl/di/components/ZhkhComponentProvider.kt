/*
 * Keeps one ZhkhComponent for the process and builds it from the Application, pulling upstream
 * APIs from CoreProxyInjector and AddressFeatureProxyInjector. initAndGet must run before get or
 * component, because both throw IllegalArgumentException from requireNotNull while nothing is
 * built. reset clears the reference, so the next initAndGet builds again.
 */
package net.calmelor.feature.zhkh_impl.di.components

import android.app.Application

import net.calmelor.component.address_api.AddressActions
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.feature.zhkh_api.ZhkhFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object ZhkhComponentProvider : ComponentProvider<ZhkhFeatureApi, ZhkhDependencies> {

    @Volatile
    private var featureComponent: ZhkhComponent? = null

    @Volatile
    var profileAddressAction: AddressActions? = null

    override fun initAndGet(app: Application): ZhkhFeatureApi {
        // The check is done twice, once outside and once inside the class lock. The graph is built
        // when absent, and it is also rebuilt on every call while profileAddressAction is
        // non-null, which replaces the previous component and all its scoped objects. While
        // profileAddressAction is null, the first build is kept.
        if (featureComponent == null || profileAddressAction != null) {
            synchronized(ZhkhComponentProvider::class.java) {
                if (featureComponent == null || profileAddressAction != null) {
                    featureComponent = DaggerZhkhComponent.factory()
                        .create(
                            application = app,
                            profileAddressAction = profileAddressAction ?: FailingAddressActions(),
                            dependencies = initDependencies(app)
                        )
                }
            }
        }
        return this.get()
    }

    override fun get(): ZhkhFeatureApi {
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    internal val component: ZhkhComponent
        get() = requireNotNull(featureComponent)

    /**
     * Creates a new ZhkhDependenciesComponent on each build, using six upstream APIs.
     */
    private fun initDependencies(app: Application): ZhkhDependencies = DaggerZhkhDependenciesComponent
        .builder()
        .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
        .commonApi(CoreProxyInjector.getCommonComponent(app))
        .networkApi(CoreProxyInjector.getNetworkComponent(app))
        .addressFeatureApi(AddressFeatureProxyInjector.getFeature(app))
        .navigationApi(CoreProxyInjector.getNavigationComponent(app))
        .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
        .build()
}
