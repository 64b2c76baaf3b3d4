/*
 * Supplies ParkingApiClient for Dagger by passing a TempApiConfig from tempApiConfigProvider to
 * MonitoringModule.provideParkingApiClient; GeoFollowParkingService_MembersInjector takes a
 * Provider of this same type for its apiClient field.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient;
import net.calmelor.library.core_common.api.TempApiConfig;

public final class MonitoringModule_ProvideParkingApiClientFactory implements Factory<ParkingApiClient> {
    private final MonitoringModule module;

    private final Provider<TempApiConfig> tempApiConfigProvider;

    private MonitoringModule_ProvideParkingApiClientFactory(MonitoringModule module,
            Provider<TempApiConfig> tempApiConfigProvider) {
        this.module = module;
        this.tempApiConfigProvider = tempApiConfigProvider;
    }

    @Override
    public ParkingApiClient get() {
        // Every call fetches the config and calls the module again; this factory stores no client.
        return provideParkingApiClient(module, tempApiConfigProvider.get());
    }

    public static MonitoringModule_ProvideParkingApiClientFactory create(MonitoringModule module,
            Provider<TempApiConfig> tempApiConfigProvider) {
        return new MonitoringModule_ProvideParkingApiClientFactory(module, tempApiConfigProvider);
    }

    public static ParkingApiClient provideParkingApiClient(MonitoringModule instance,
            TempApiConfig tempApiConfig) {
        // A null client from the module throws NullPointerException here, so this path never
        // injects a null apiClient.
        return Preconditions.checkNotNullFromProvides(instance.provideParkingApiClient(tempApiConfig));
    }
}
