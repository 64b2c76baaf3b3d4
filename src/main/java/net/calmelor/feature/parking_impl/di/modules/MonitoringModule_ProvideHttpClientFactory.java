/*
 * Supplies an OkHttpClient for Dagger: get takes a NetworkApi from its provider and passes it to
 * MonitoringModule.provideHttpClient.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

import okhttp3.OkHttpClient;

public final class MonitoringModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    private final MonitoringModule module;

    private final Provider<NetworkApi> networkApiProvider;

    private MonitoringModule_ProvideHttpClientFactory(MonitoringModule module,
            Provider<NetworkApi> networkApiProvider) {
        this.module = module;
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public OkHttpClient get() {
        // The client built here has the type that provideMonitoringHttpModule takes, and that
        // method's config is in turn the type provideMonitoringService takes.
        return provideHttpClient(module, networkApiProvider.get());
    }

    public static MonitoringModule_ProvideHttpClientFactory create(MonitoringModule module,
            Provider<NetworkApi> networkApiProvider) {
        return new MonitoringModule_ProvideHttpClientFactory(module, networkApiProvider);
    }

    public static OkHttpClient provideHttpClient(MonitoringModule instance, NetworkApi networkApi) {
        // A null client from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(networkApi));
    }
}
