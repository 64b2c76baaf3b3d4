/*
 * Supplies MonitoringApiService for Dagger: get resolves a MonitoringRequestConfig from
 * requestConfigProvider and hands it to MonitoringModule.provideMonitoringService, so the service
 * is built from whatever config that provider yields.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.MonitoringRequestConfig;
import net.calmelor.feature.parking_impl.core.api.monitoring.MonitoringApiService;

public final class MonitoringModule_ProvideMonitoringServiceFactory implements Factory<MonitoringApiService> {
    private final MonitoringModule module;

    private final Provider<MonitoringRequestConfig> requestConfigProvider;

    private MonitoringModule_ProvideMonitoringServiceFactory(MonitoringModule module,
            Provider<MonitoringRequestConfig> requestConfigProvider) {
        this.module = module;
        this.requestConfigProvider = requestConfigProvider;
    }

    @Override
    public MonitoringApiService get() {
        // Each get resolves the config and calls the module again, so this factory keeps no
        // service instance between calls.
        return provideMonitoringService(module, requestConfigProvider.get());
    }

    public static MonitoringModule_ProvideMonitoringServiceFactory create(MonitoringModule module,
            Provider<MonitoringRequestConfig> requestConfigProvider) {
        return new MonitoringModule_ProvideMonitoringServiceFactory(module, requestConfigProvider);
    }

    public static MonitoringApiService provideMonitoringService(MonitoringModule instance,
            MonitoringRequestConfig requestConfig) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // every returned service is non-null.
        return Preconditions.checkNotNullFromProvides(instance.provideMonitoringService(requestConfig));
    }
}
