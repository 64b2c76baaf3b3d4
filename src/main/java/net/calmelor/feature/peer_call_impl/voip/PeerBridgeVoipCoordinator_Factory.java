/*
 * Assembles PeerBridgeVoipCoordinator from three providers: the user session API, the SIP account
 * provider and the VoIP state notifier. create stores them, and each get call fetches one value
 * from each and passes them to newInstance in the order the coordinator constructor takes them.
 * The parameter order, session API then SIP account then notifier, is shared by create, the
 * private constructor and newInstance.
 */
package net.calmelor.feature.peer_call_impl.voip;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PeerBridgeVoipCoordinator_Factory implements Factory<PeerBridgeVoipCoordinator> {
    private final Provider<PeerSipAccountProvider> sipAccountProvider;

    private final Provider<PeerVoipStateNotifier> peerVoipStateNotifierProvider;

    private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

    private PeerBridgeVoipCoordinator_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
                                              Provider<PeerSipAccountProvider> sipAccountProvider,
                                              Provider<PeerVoipStateNotifier> peerVoipStateNotifierProvider) {
        // Fields are assigned by name, so declaring them in a different order than the parameters
        // has no effect on behavior.
        this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
        this.sipAccountProvider = sipAccountProvider;
        this.peerVoipStateNotifierProvider = peerVoipStateNotifierProvider;
    }

    @Override
    public PeerBridgeVoipCoordinator get() {
        // Arguments are evaluated left to right, so the session API is resolved first; if any
        // provider throws, the coordinator is not built.
        return newInstance(this.userSessionFeatureApiProvider.get(), this.sipAccountProvider.get(), this.peerVoipStateNotifierProvider.get());
    }

    public static PeerBridgeVoipCoordinator_Factory create(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider, Provider<PeerSipAccountProvider> sipAccountProvider, Provider<PeerVoipStateNotifier> peerVoipStateNotifierProvider) {
        return new PeerBridgeVoipCoordinator_Factory(userSessionFeatureApiProvider, sipAccountProvider, peerVoipStateNotifierProvider);
    }

    public static PeerBridgeVoipCoordinator newInstance(UserSessionFeatureApi userSessionFeatureApi, PeerSipAccountProvider peerSipAccountProvider, PeerVoipStateNotifier peerVoipStateNotifier) {
        return new PeerBridgeVoipCoordinator(userSessionFeatureApi, peerSipAccountProvider, peerVoipStateNotifier);
    }
}
