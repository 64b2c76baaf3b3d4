/*
 * Holds the one TechSupportComponent for the process and creates it on first request. initAndGet
 * builds the dependency object from the proxy injectors of the required core and feature modules,
 * hands it with the Application to the Dagger factory and stores the result. get and getComponent
 * then return that instance and throw if it was never created or has been cleared. reset clears it
 * so the next initAndGet builds a new component.
 */
package net.calmelor.feature.tech_support_impl.di

import android.app.Application

import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi
import net.calmelor.feature.yard_proxy_injector.YardFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object TechSupportComponentProvider : ComponentProvider<TechSupportFeatureApi, TechSupportDependencies> {
    /**
     * Volatile makes a write from one thread visible to the unlocked null check in other threads,
     * which the double-checked creation below depends on.
     */
    @Volatile
    private var component: TechSupportComponent? = null

    override fun initAndGet(app: Application): TechSupportFeatureApi {
        // Double-checked lazy creation of the component
        if (component == null) {
            synchronized(TechSupportComponentProvider::class.java) {
                // Checked again under the lock because another thread may have created the
                // component between the first check and taking the lock; without it two components
                // could be built.
                if (component == null) {
                    component = DaggerTechSupportComponent.factory().create(app, initDependencies(app))
                }
            }
        }
        return get()
    }

    /**
     * requireNotNull throws IllegalArgumentException when initAndGet has not run yet or reset has
     * cleared the component.
     */
    override fun get(): TechSupportFeatureApi = getComponent()

    override fun reset() {
        // The next initAndGet rebuilds both the component and its dependencies, while objects
        // injected earlier keep the old instances.
        component = null
    }

    internal fun getComponent(): TechSupportComponent = requireNotNull(component)

    /**
     * Every builder setter is called because Dagger's generated build throws if any declared
     * component dependency is left unset.
     */
    private fun initDependencies(app: Application): TechSupportDependencies {
        return DaggerTechSupportComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .yardFeatureApi(YardFeatureProxyInjector.getFeature(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .uiComponentsFeatureApi(UiComponentsFeatureProxyInjector.getFeature(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .build()
    }
}
