/*
 * Binds PeerCallApiImpl as the PeerCallApi, scoped to PeerCallFeature so each component keeps one
 * instance.
 */
package net.calmelor.feature.peer_call_impl.di

import dagger.Binds
import dagger.Module
import net.calmelor.feature.peer_call_api.PeerCallApi
import net.calmelor.feature.peer_call_impl.PeerCallApiImpl

@Module
interface PeerCallApiModule {
    @Binds
    @PeerCallFeature
    fun bindPeerCallApi(impl: PeerCallApiImpl): PeerCallApi
}
