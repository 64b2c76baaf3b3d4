/*
 * Creates ServiceManagementRepositoryImpl objects for Dagger from five providers: a
 * service-management mapper, the account API service, the result mapper, a service-info mapper and
 * the local ServiceManagementCache. The graph calls create once to keep the providers. Each get
 * then fetches one value from every provider and passes them to newInstance, which calls the
 * repository constructor. The cache type is the one built by ServiceManagementCache_Factory below
 * from an Android Context. This factory only receives it through its provider.
 */
package net.calmelor.feature.personal_account_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.data.mapper.ServiceInfoMapper;
import net.calmelor.feature.personal_account_impl.data.mapper.ServiceManagementMapper;
import net.calmelor.feature.personal_account_impl.data.sources.api.PersonalAccountApiService;
import net.calmelor.feature.personal_account_impl.data.sources.local.ServiceManagementCache;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class ServiceManagementRepositoryImpl_Factory implements Factory<ServiceManagementRepositoryImpl> {
  private final Provider<ServiceManagementMapper> serviceManagementMapperProvider;

  private final Provider<PersonalAccountApiService> personalAccountApiServiceProvider;

  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<ServiceInfoMapper> serviceInfoMapperProvider;

  private final Provider<ServiceManagementCache> serviceManagementCacheProvider;

  /**
   * Private, so instances come only from create. Storing the providers calls none of them.
   */
  private ServiceManagementRepositoryImpl_Factory(
      Provider<ServiceManagementMapper> serviceManagementMapperProvider,
      Provider<PersonalAccountApiService> personalAccountApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ServiceInfoMapper> serviceInfoMapperProvider,
      Provider<ServiceManagementCache> serviceManagementCacheProvider) {
    this.serviceManagementMapperProvider = serviceManagementMapperProvider;
    this.personalAccountApiServiceProvider = personalAccountApiServiceProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.serviceInfoMapperProvider = serviceInfoMapperProvider;
    this.serviceManagementCacheProvider = serviceManagementCacheProvider;
  }

  @Override
  public ServiceManagementRepositoryImpl get() {
    // Each call queries all five providers afresh, in field order. The repositories it returns may
    // or may not share a cache or mapper, depending on how each provider is scoped. A provider
    // that throws stops the build before the constructor runs.
    return newInstance(serviceManagementMapperProvider.get(), personalAccountApiServiceProvider.get(), resultMapperProvider.get(), serviceInfoMapperProvider.get(), serviceManagementCacheProvider.get());
  }

  public static ServiceManagementRepositoryImpl_Factory create(
      Provider<ServiceManagementMapper> serviceManagementMapperProvider,
      Provider<PersonalAccountApiService> personalAccountApiServiceProvider,
      Provider<ResultMapper> resultMapperProvider,
      Provider<ServiceInfoMapper> serviceInfoMapperProvider,
      Provider<ServiceManagementCache> serviceManagementCacheProvider) {
    return new ServiceManagementRepositoryImpl_Factory(serviceManagementMapperProvider, personalAccountApiServiceProvider, resultMapperProvider, serviceInfoMapperProvider, serviceManagementCacheProvider);
  }

  /**
   * Static entry point for building the repository from ready objects without going through
   * providers.
   */
  public static ServiceManagementRepositoryImpl newInstance(
      ServiceManagementMapper serviceManagementMapper,
      PersonalAccountApiService personalAccountApiService, ResultMapper resultMapper,
      ServiceInfoMapper serviceInfoMapper, ServiceManagementCache serviceManagementCache) {
    // Here the mapper comes first and the API service second, which follows this repository's
    // constructor rather than the balance-history one.
    return new ServiceManagementRepositoryImpl(serviceManagementMapper, personalAccountApiService, resultMapper, serviceInfoMapper, serviceManagementCache);
  }
}
