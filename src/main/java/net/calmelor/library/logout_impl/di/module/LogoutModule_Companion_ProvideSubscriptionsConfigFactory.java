/*
 * Supplies a SubscriptionsApiService from a NetworkClientApi: each get() resolves the client API
 * and passes it through provideSubscriptionsConfig to the module Companion, rejecting a null
 * service.
 */
package net.calmelor.library.logout_impl.di.module;

import com.calmelor.subscriptions.SubscriptionsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkClientApi;

public final class LogoutModule_Companion_ProvideSubscriptionsConfigFactory implements Factory<SubscriptionsApiService> {
    /**
     * The NetworkClientApi is not resolved until get() is called.
     */
    private final Provider<NetworkClientApi> networkApiProvider;

    private LogoutModule_Companion_ProvideSubscriptionsConfigFactory(
            Provider<NetworkClientApi> networkApiProvider) {
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public SubscriptionsApiService get() {
        return provideSubscriptionsConfig(networkApiProvider.get());
    }

    public static LogoutModule_Companion_ProvideSubscriptionsConfigFactory create(
            Provider<NetworkClientApi> networkApiProvider) {
        // The constructor is private, so factories of this type are built only here.
        return new LogoutModule_Companion_ProvideSubscriptionsConfigFactory(networkApiProvider);
    }

    public static SubscriptionsApiService provideSubscriptionsConfig(NetworkClientApi networkApi) {
        // Throws NullPointerException when the module returns null; otherwise the service is
        // returned as is.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideSubscriptionsConfig(networkApi));
    }
}
