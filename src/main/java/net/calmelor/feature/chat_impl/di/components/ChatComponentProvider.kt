/*
 * Holds a single ChatComponent for the whole process and creates it lazily from the Application
 * and from APIs fetched through the core, services and notifications injectors. initAndGet must
 * run before get or getComponent, because both use requireNotNull and throw
 * IllegalArgumentException when no component exists, including after reset.
 */
package net.calmelor.feature.chat_impl.di.components

import android.app.Application

import net.calmelor.feature.chat_api.ChatFeatureApi
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector

object ChatComponentProvider : ComponentProvider<ChatFeatureApi, ChatDependencies> {

    /**
     * Volatile makes a component built on one thread visible to the others, which the unlocked
     * first null check depends on.
     */
    @Volatile
    private var featureComponent: ChatComponent? = null

    override fun initAndGet(app: Application): ChatFeatureApi {
        if (featureComponent == null) {
            synchronized(ChatComponentProvider::class.java) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two components.
                if (featureComponent == null) {
                    featureComponent = DaggerChatComponent.factory()
                        .create(app, initDependencies(app))
                }
            }
        }
        return get()
    }

    override fun get(): ChatFeatureApi = requireNotNull(featureComponent) as ChatFeatureApi

    /**
     * After reset the next initAndGet builds a new component, so every ChatFeature-scoped instance
     * is created again.
     */
    override fun reset() {
        featureComponent = null
    }

    internal fun getComponent(): ChatComponent {
        return requireNotNull(featureComponent)
    }

    /**
     * Each builder call hands one upstream component to the generated dependencies component; the
     * network one passes its networkClientApi() rather than the component itself.
     */
    private fun initDependencies(app: Application): ChatDependencies {
        return DaggerChatDependenciesComponent.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .networkClientApi(CoreProxyInjector.getNetworkComponent(app).networkClientApi())
            .servicesLibraryApi(ServicesLibraryProxyInjector.getFeature(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .build()
    }
}
