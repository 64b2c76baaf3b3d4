/*
 * Supplies ServicesRepository objects from a PublicApiService provider and an ApiServicesDao
 * provider. create() keeps the providers, and each get() resolves them, API first, and builds a
 * new repository through newInstance().
 */
package net.calmelor.library.services_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.data.api.PublicApiService;
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDao;

public final class ServicesRepository_Factory implements Factory<ServicesRepository> {
  private final Provider<PublicApiService> apiServiceProvider;

  private final Provider<ApiServicesDao> daoProvider;

  /**
   * Private, so factories come only from create(); the providers are kept unresolved until get().
   */
  private ServicesRepository_Factory(Provider<PublicApiService> apiServiceProvider,
      Provider<ApiServicesDao> daoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ServicesRepository get() {
    return newInstance(apiServiceProvider.get(), daoProvider.get());
  }

  public static ServicesRepository_Factory create(Provider<PublicApiService> apiServiceProvider,
      Provider<ApiServicesDao> daoProvider) {
    return new ServicesRepository_Factory(apiServiceProvider, daoProvider);
  }

  /**
   * Callers holding both dependencies can build the repository here without providers.
   */
  public static ServicesRepository newInstance(PublicApiService apiService,
      ApiServicesDao dao) {
    return new ServicesRepository(apiService, dao);
  }
}
