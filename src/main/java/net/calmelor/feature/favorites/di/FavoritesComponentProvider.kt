/*
 * Holds a single favorites component for the process and builds it lazily. initAndGet first
 * gathers the upstream feature APIs into a dependencies component, then creates the favorites
 * component from it. Later calls to get or getComponent return that same instance. reset drops the
 * instance so the next initAndGet builds a fresh one, and get or getComponent throw if they run
 * before initAndGet or after reset.
 */
package net.calmelor.feature.favorites.di

import android.app.Application

import net.calmelor.component.customization_proxy_injector.CustomizationFeatureProxyInjector
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.feature.home_chat_proxy_injector.HomeChatFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.promotions_proxy_injector.PromotionsFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object FavoritesComponentProvider : ComponentProvider<FavoritesFeatureApi, FavoritesDependencies> {

    /**
     * Volatile, so the unlocked null check in initAndGet sees a component that another thread has
     * written.
     */
    @Volatile
    private var featureComponent: FavoritesComponent? = null

    override fun initAndGet(app: Application): FavoritesFeatureApi {
        if (featureComponent == null) {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from building two components.
            synchronized(this::class.java) {
                if (featureComponent == null) {
                    featureComponent = DaggerFavoritesComponent.factory().create(app, initDependencies(app))
                }
            }
        }

        return get()
    }

    override fun get(): FavoritesFeatureApi {
        // requireNotNull throws IllegalArgumentException when no component has been built yet.
        return requireNotNull(featureComponent)
    }

    override fun reset() {
        featureComponent = null
    }

    /**
     * Returns the concrete component type so code inside this module can call inject, which
     * FavoritesFeatureApi does not expose.
     */
    internal fun getComponent(): FavoritesComponent {
        return requireNotNull(featureComponent)
    }

    private fun initDependencies(app: Application): FavoritesDependencies {
        // Each upstream API comes from its own proxy injector, which may build that feature on
        // this first call. The generated builder throws on build if any declared dependency was
        // not set.
        return DaggerFavoritesDependenciesComponent.builder()
                .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
                .promotionsFeatureApi(PromotionsFeatureProxyInjector.getFeature(app))
                .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
                .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
                .commonApi(CoreProxyInjector.getCommonComponent(app))
                .servicesLibraryApi(ServicesLibraryProxyInjector.getFeature(app))
                .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
                .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
                .customizationFeatureApi(CustomizationFeatureProxyInjector.getFeature(app))
                .navigationApi(CoreProxyInjector.getNavigationComponent(app))
                .homeChatFeatureApi(HomeChatFeatureProxyInjector.getFeature(app))
                .build()
    }
}
