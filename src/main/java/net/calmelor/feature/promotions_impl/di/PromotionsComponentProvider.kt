/*
 * Owns the single PromotionsComponent for the process and builds it lazily. initAndGet uses
 * double-checked locking on a volatile field, so concurrent first calls build only one component,
 * and it assembles PromotionsDependencies from the core and feature proxy injectors before
 * building. get and getComponent only read the field, and requireNotNull makes them throw
 * IllegalArgumentException before initAndGet has run or after reset.
 */
package net.calmelor.feature.promotions_impl.di

import android.app.Application
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object PromotionsComponentProvider : ComponentProvider<PromotionsFeatureApi, PromotionsDependencies> {

    /**
     * Volatile makes a component built inside the lock visible to threads that run the first null
     * check outside it.
     */
    @Volatile
    private var promotionsComponent: PromotionsComponent? = null

    override fun initAndGet(app: Application): PromotionsFeatureApi {
        if (promotionsComponent == null) {
            synchronized(PromotionsComponentProvider::class.java) {
                if (promotionsComponent == null) {
                    promotionsComponent = DaggerPromotionsComponent.builder()
                            .application(app)
                            .dependencies(initDeps(app))
                            .build()
                }
            }
        }
        return get()
    }

    override fun get(): PromotionsFeatureApi {
        return getComponent()
    }

    override fun reset() {
        // The next initAndGet builds a new component with new dependencies; fragments injected
        // earlier keep the objects they already hold.
        promotionsComponent = null
    }

    internal fun getComponent(): PromotionsComponent {
        return requireNotNull(promotionsComponent)
    }

    private fun initDeps(app: Application): PromotionsDependencies {
        // Each proxy injector is called with the app, so the address, notifications, UI-components
        // and personalization features are set up here if they are not already.
        return DaggerPromotionsDependenciesComponent.builder()
                .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
                .commonApi(CoreProxyInjector.getCommonComponent(app))
                .navigationApi(CoreProxyInjector.getNavigationComponent(app))
                .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
                .addressFeatureApi(AddressFeatureProxyInjector.getFeature(app))
                .networkApi(CoreProxyInjector.getNetworkComponent(app))
                .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
                .uiComponentsFeatureApi(UiComponentsFeatureProxyInjector.getFeature(app))
                .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
                .build()
    }
}
