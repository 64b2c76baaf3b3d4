/*
 * Supplies a BalanceApiService by taking a NetworkClientApi from its provider and handing it to
 * BalanceModule.Companion.provideBalanceApiService, rejecting a null result.
 */
package net.calmelor.feature.balance_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.api.BalanceApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class BalanceModule_Companion_ProvideBalanceApiServiceFactory implements Factory<BalanceApiService> {
    /**
     * Left unresolved until this factory's get() runs; the constructor only stores it.
     */
    private final Provider<NetworkClientApi> networkClientApiProvider;

    private BalanceModule_Companion_ProvideBalanceApiServiceFactory(Provider<NetworkClientApi> networkClientApiProvider) {
        this.networkClientApiProvider = networkClientApiProvider;
    }

    @Override
    public BalanceApiService get() {
        return provideBalanceApiService(networkClientApiProvider.get());
    }

    public static BalanceModule_Companion_ProvideBalanceApiServiceFactory create(Provider<NetworkClientApi> networkClientApiProvider) {
        return new BalanceModule_Companion_ProvideBalanceApiServiceFactory(networkClientApiProvider);
    }

    /**
     * Static path that needs no factory instance; checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null, so callers never receive null.
     */
    public static BalanceApiService provideBalanceApiService(NetworkClientApi networkClientApi) {
        return Preconditions.checkNotNullFromProvides(BalanceModule.Companion.provideBalanceApiService(networkClientApi));
    }
}
