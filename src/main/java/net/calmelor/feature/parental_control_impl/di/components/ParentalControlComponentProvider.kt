/*
 * Holds one ParentalControlComponent for the process and builds it lazily on the first initAndGet,
 * with dependencies fetched from the core and feature proxy injectors. initAndGet must run before
 * get or getComponent, which throw while the component is null, including after reset.
 */
package net.calmelor.feature.parental_control_impl.di.components

import android.app.Application
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.component.app_review_proxy_injector.AppReviewFeatureProxyInjector
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object ParentalControlComponentProvider :
    ComponentProvider<ParentalControlFeatureApi, ParentalControlDependencies> {

    /**
     * Volatile so that the unlocked null check in initAndGet sees a component published by another
     * thread.
     */
    @Volatile
    private var component: ParentalControlComponent? = null

    override fun initAndGet(app: Application): ParentalControlFeatureApi {
        // Double-checked locking: the outer check skips the lock once built, and the inner one
        // stops two threads that both saw null from building two components.
        if (component == null) {
            synchronized(ParentalControlComponentProvider::class.java) {
                if (component == null) {
                    component = DaggerParentalControlComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        // Later calls return the existing component and ignore the app argument.
        return get()
    }

    override fun get(): ParentalControlFeatureApi {
        return getComponent()
    }

    override fun reset() {
        // The next initAndGet builds a fresh component, so every @ParentalControlFeature binding
        // is created again.
        component = null
    }

    /**
     * requireNotNull throws IllegalArgumentException when no component has been built.
     */
    internal fun getComponent(): ParentalControlComponent =
        requireNotNull(component)

    private fun initDependencies(app: Application): ParentalControlDependencies =
        DaggerParentalControlComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .networkClientApi(
                CoreProxyInjector.getNetworkComponent(app).networkClientApi()
            )
            .appReviewFeatureApi(AppReviewFeatureProxyInjector.getFeature(app))
            .addressFeatureApi(AddressFeatureProxyInjector.getFeature(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
            .build()
}
