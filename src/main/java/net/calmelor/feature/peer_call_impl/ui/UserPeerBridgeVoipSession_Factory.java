/*
 * Builds UserPeerBridgeVoipSession objects for the dependency graph: create wraps a provider of
 * PeerBridgeVoipCoordinator, and each get call pulls a coordinator from that provider and passes
 * it to newInstance, which calls the session constructor directly.
 */
package net.calmelor.feature.peer_call_impl.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.peer_call_impl.voip.PeerBridgeVoipCoordinator;

public final class UserPeerBridgeVoipSession_Factory implements Factory<UserPeerBridgeVoipSession> {
    private final Provider<PeerBridgeVoipCoordinator> peerBridgeVoipCoordinatorProvider;

    private UserPeerBridgeVoipSession_Factory(Provider<PeerBridgeVoipCoordinator> peerBridgeVoipCoordinatorProvider) {
        this.peerBridgeVoipCoordinatorProvider = peerBridgeVoipCoordinatorProvider;
    }

    @Override
    public UserPeerBridgeVoipSession get() {
        // The provider is asked again on every call, so whether sessions share one coordinator
        // depends on how that provider scopes it.
        return newInstance(this.peerBridgeVoipCoordinatorProvider.get());
    }

    public static UserPeerBridgeVoipSession_Factory create(Provider<PeerBridgeVoipCoordinator> peerBridgeVoipCoordinatorProvider) {
        return new UserPeerBridgeVoipSession_Factory(peerBridgeVoipCoordinatorProvider);
    }

    public static UserPeerBridgeVoipSession newInstance(PeerBridgeVoipCoordinator peerBridgeVoipCoordinator) {
        return new UserPeerBridgeVoipSession(peerBridgeVoipCoordinator);
    }
}
