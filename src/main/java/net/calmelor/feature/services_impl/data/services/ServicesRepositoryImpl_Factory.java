/*
 * Supplies ServicesRepositoryImpl to Dagger by taking a ServicesInteractor and a ServiceRcMapper
 * from their providers and passing them to the constructor. create() stores the providers, get()
 * resolves them, and newInstance() does the construction, so callers that already hold both values
 * can skip the providers.
 */
package net.calmelor.feature.services_impl.data.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.services_impl.data.services.mapper.ServiceRcMapper;
import net.calmelor.library.services_api.ServicesInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesRepositoryImpl_Factory implements Factory<ServicesRepositoryImpl> {
  private final Provider<ServicesInteractor> servicesInteractorProvider;

  private final Provider<ServiceRcMapper> rcMapperProvider;

  private ServicesRepositoryImpl_Factory(Provider<ServicesInteractor> servicesInteractorProvider,
      Provider<ServiceRcMapper> rcMapperProvider) {
    this.servicesInteractorProvider = servicesInteractorProvider;
    this.rcMapperProvider = rcMapperProvider;
  }

  @Override
  public ServicesRepositoryImpl get() {
    // Both providers are queried on every call and a new repository is returned each time; any
    // sharing has to come from a caching wrapper around this factory.
    return newInstance(servicesInteractorProvider.get(), rcMapperProvider.get());
  }

  public static ServicesRepositoryImpl_Factory create(
      Provider<ServicesInteractor> servicesInteractorProvider,
      Provider<ServiceRcMapper> rcMapperProvider) {
    return new ServicesRepositoryImpl_Factory(servicesInteractorProvider, rcMapperProvider);
  }

  public static ServicesRepositoryImpl newInstance(ServicesInteractor servicesInteractor,
      ServiceRcMapper rcMapper) {
    return new ServicesRepositoryImpl(servicesInteractor, rcMapper);
  }
}
