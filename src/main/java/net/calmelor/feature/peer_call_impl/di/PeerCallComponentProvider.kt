/*
 * Holds one feature component for the process, building it lazily on the first initAndGet and
 * reusing it afterwards. getComponent works only after initAndGet has run at least once.
 */
package net.calmelor.feature.peer_call_impl.di

import android.app.Application
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector

object PeerCallComponentProvider {

    @Volatile
    private var component: PeerCallComponent? = null

    /**
     * Double-checked locking: the volatile field lets other threads see a finished component, and
     * the second null check inside synchronized stops two racing callers from both building one.
     */
    fun initAndGet(app: Application): PeerCallApi {
        if (component == null) {
            synchronized(this) {
                if (component == null) {
                    component = DaggerPeerCallComponent.factory().create(
                        app,
                        initDependencies(app),
                    )
                }
            }
        }
        return requireNotNull(component).peerCallApi()
    }

    /**
     * Throws IllegalArgumentException if called before initAndGet has created the component.
     */
    internal fun getComponent(): PeerCallComponent = requireNotNull(component)

    private fun initDependencies(app: Application): PeerCallDependencies {
        return DaggerPeerCallDependenciesComponent.builder()
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .build()
    }
}
