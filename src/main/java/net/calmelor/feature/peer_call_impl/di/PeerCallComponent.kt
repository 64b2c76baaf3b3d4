/*
 * Dagger graph for the peer call feature: Factory binds the Application as an instance,
 * PeerCallDependencies supplies commonApi, and the three modules add the API, app and ViewModel
 * bindings. The graph exposes the API, the VoIP coordinator and injection into the call fragment.
 * PeerCallFeature-scoped bindings live as long as one component instance.
 */
package net.calmelor.feature.peer_call_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.feature.peer_call_impl.ui.UserPeerCallFragment
import net.calmelor.feature.peer_call_impl.voip.PeerBridgeVoipCoordinator

@PeerCallFeature
@Component(
    dependencies = [PeerCallDependencies::class],
    modules = [
        PeerCallApiModule::class,
        PeerCallAppModule::class,
        PeerViewModelModule::class,
    ],
)
interface PeerCallComponent {
    @Component.Factory
    interface Factory {
        /**
         * The Application bound here is what PeerCallAppModule uses for the Context and the
         * session API.
         */
        fun create(
            @BindsInstance application: Application,
            dependencies: PeerCallDependencies,
        ): PeerCallComponent
    }

    fun peerCallApi(): PeerCallApi

    fun peerBridgeVoipCoordinator(): PeerBridgeVoipCoordinator

    fun application(): Application

    fun inject(fragment: UserPeerCallFragment)
}
