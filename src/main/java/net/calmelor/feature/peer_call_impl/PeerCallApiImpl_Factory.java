/*
 * Creates PeerCallApiImpl from a PeerBridgeVoipCoordinator. get resolves the coordinator provider
 * and passes the result to newInstance, so the implementation receives a concrete coordinator
 * rather than a provider. Whether that coordinator is shared across calls depends on the provider
 * supplied to create.
 */
package net.calmelor.feature.peer_call_impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.peer_call_impl.voip.PeerBridgeVoipCoordinator;

public final class PeerCallApiImpl_Factory implements Factory<PeerCallApiImpl> {
  private final Provider<PeerBridgeVoipCoordinator> peerBridgeVoipCoordinatorProvider;

  private PeerCallApiImpl_Factory(
      Provider<PeerBridgeVoipCoordinator> peerBridgeVoipCoordinatorProvider) {
    this.peerBridgeVoipCoordinatorProvider = peerBridgeVoipCoordinatorProvider;
  }

  @Override
  public PeerCallApiImpl get() {
    return newInstance(peerBridgeVoipCoordinatorProvider.get());
  }

  public static PeerCallApiImpl_Factory create(
      Provider<PeerBridgeVoipCoordinator> peerBridgeVoipCoordinatorProvider) {
    return new PeerCallApiImpl_Factory(peerBridgeVoipCoordinatorProvider);
  }

  public static PeerCallApiImpl newInstance(PeerBridgeVoipCoordinator peerBridgeVoipCoordinator) {
    return new PeerCallApiImpl(peerBridgeVoipCoordinator);
  }
}
