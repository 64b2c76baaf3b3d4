/*
 * Supplies MonitoringRequestConfig for Dagger: get takes an OkHttpClient from okHttpClientProvider
 * and passes it to MonitoringModule.provideMonitoringHttpModule.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.MonitoringRequestConfig;

import okhttp3.OkHttpClient;

public final class MonitoringModule_ProvideMonitoringHttpModuleFactory implements Factory<MonitoringRequestConfig> {
    private final MonitoringModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private MonitoringModule_ProvideMonitoringHttpModuleFactory(MonitoringModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public MonitoringRequestConfig get() {
        // The client is fetched on every call before the module runs; this factory keeps neither
        // the client nor the config.
        return provideMonitoringHttpModule(module, okHttpClientProvider.get());
    }

    public static MonitoringModule_ProvideMonitoringHttpModuleFactory create(
            MonitoringModule module, Provider<OkHttpClient> okHttpClientProvider) {
        // Only stores references; nothing is built until get runs.
        return new MonitoringModule_ProvideMonitoringHttpModuleFactory(module, okHttpClientProvider);
    }

    public static MonitoringRequestConfig provideMonitoringHttpModule(MonitoringModule instance,
            OkHttpClient okHttpClient) {
        // A null config from the module raises NullPointerException here rather than reaching
        // consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideMonitoringHttpModule(okHttpClient));
    }
}
