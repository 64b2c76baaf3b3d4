/*
 * Holds the one home chat component for the process. initAndGet first gathers the core APIs from
 * CoreProxyInjector, then builds the component once and returns it. get and getComponent return
 * the stored component, and reset clears it.
 */
package net.calmelor.feature.home_chat_impl.di

import android.app.Application

import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object HomeChatComponentProvider : ComponentProvider<HomeChatFeatureApi, HomeChatDependencies> {

    /**
     * Volatile lets the unlocked null checks see a component written by another thread.
     */
    @Volatile
    private var component: HomeChatComponent? = null

    override fun initAndGet(app: Application): HomeChatFeatureApi {
        if (component == null) {
            synchronized(HomeChatComponentProvider::class.java) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a component.
                if (component == null) {
                    component = DaggerHomeChatComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        return get()
    }

    override fun get(): HomeChatFeatureApi {
        return getComponent()
    }

    override fun reset() {
        component = null
    }

    internal fun getComponent(): HomeChatComponent {
        // Throws IllegalArgumentException when called before initAndGet or after reset.
        return requireNotNull(component)
    }

    private fun initDependencies(app: Application): HomeChatDependencies {
        return DaggerHomeChatComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .build()
    }

}
