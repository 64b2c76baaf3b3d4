/*
 * Produces UserPeerCallViewModel instances, each built around a UserPeerBridgeVoipSession taken
 * from the provider passed to create; get fetches the session and delegates to newInstance, which
 * calls the constructor.
 */
package net.calmelor.feature.peer_call_impl.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPeerCallViewModel_Factory implements Factory<UserPeerCallViewModel> {
    private final Provider<UserPeerBridgeVoipSession> userPeerBridgeVoipSessionProvider;

    private UserPeerCallViewModel_Factory(Provider<UserPeerBridgeVoipSession> userPeerBridgeVoipSessionProvider) {
        this.userPeerBridgeVoipSessionProvider = userPeerBridgeVoipSessionProvider;
    }

    @Override
    public UserPeerCallViewModel get() {
        return newInstance(this.userPeerBridgeVoipSessionProvider.get());
    }

    public static UserPeerCallViewModel_Factory create(Provider<UserPeerBridgeVoipSession> userPeerBridgeVoipSessionProvider) {
        return new UserPeerCallViewModel_Factory(userPeerBridgeVoipSessionProvider);
    }

    /**
     * Lets callers that already hold a session build the view model without going through a
     * provider.
     */
    public static UserPeerCallViewModel newInstance(UserPeerBridgeVoipSession userPeerBridgeVoipSession) {
        return new UserPeerCallViewModel(userPeerBridgeVoipSession);
    }
}
