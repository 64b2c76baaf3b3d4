/*
 * Assembles ServiceManagementMapper from three mapper providers: alerts, service and advertisement
 * service. create stores them, and each get pulls one of each and hands them to newInstance, which
 * passes them to the constructor in alerts, service, advertisement order.
 */
package net.calmelor.feature.personal_account_impl.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceManagementMapper_Factory implements Factory<ServiceManagementMapper> {
    private final Provider<ServiceMapper> serviceMapperProvider;

    private final Provider<AdvertisementServiceMapper> advertisementMapperProvider;

    private final Provider<AlertsMapper> alertsMapperProvider;

    /**
     * Parameter order (alerts first) differs from field declaration order; assignment is by name,
     * so the order matters only to callers of create.
     */
    private ServiceManagementMapper_Factory(Provider<AlertsMapper> alertsMapperProvider, Provider<ServiceMapper> serviceMapperProvider, Provider<AdvertisementServiceMapper> advertisementMapperProvider) {
        this.alertsMapperProvider = alertsMapperProvider;
        this.serviceMapperProvider = serviceMapperProvider;
        this.advertisementMapperProvider = advertisementMapperProvider;
    }

    @Override
    public ServiceManagementMapper get() {
        // All three providers are resolved again on each call, evaluated left to right, alerts
        // first; a provider that throws stops construction.
        return newInstance(this.alertsMapperProvider.get(), this.serviceMapperProvider.get(), this.advertisementMapperProvider.get());
    }

    public static ServiceManagementMapper_Factory create(Provider<AlertsMapper> alertsMapperProvider, Provider<ServiceMapper> serviceMapperProvider, Provider<AdvertisementServiceMapper> advertisementMapperProvider) {
        return new ServiceManagementMapper_Factory(alertsMapperProvider, serviceMapperProvider, advertisementMapperProvider);
    }

    public static ServiceManagementMapper newInstance(AlertsMapper alertsMapper, ServiceMapper serviceMapper, AdvertisementServiceMapper advertisementServiceMapper) {
        return new ServiceManagementMapper(alertsMapper, serviceMapper, advertisementServiceMapper);
    }
}
