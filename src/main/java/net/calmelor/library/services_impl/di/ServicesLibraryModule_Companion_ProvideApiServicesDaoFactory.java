/*
 * Supplies an ApiServicesDao by getting an ApiServicesDataBase from its provider and passing it to
 * ServicesLibraryModule.Companion.provideApiServicesDao. The static method performs the same
 * conversion for a database the caller already holds, without going through a provider.
 */
package net.calmelor.library.services_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDao;
import net.calmelor.library.services_impl.data.db.api_services.ApiServicesDataBase;

public final class ServicesLibraryModule_Companion_ProvideApiServicesDaoFactory implements Factory<ApiServicesDao> {
  private final Provider<ApiServicesDataBase> apiServicesDataBaseProvider;

  private ServicesLibraryModule_Companion_ProvideApiServicesDaoFactory(
      Provider<ApiServicesDataBase> apiServicesDataBaseProvider) {
    this.apiServicesDataBaseProvider = apiServicesDataBaseProvider;
  }

  /**
   * Nothing is cached here. Whether repeated calls share one database depends on the provider
   * passed to create().
   */
  @Override
  public ApiServicesDao get() {
    return provideApiServicesDao(apiServicesDataBaseProvider.get());
  }

  public static ServicesLibraryModule_Companion_ProvideApiServicesDaoFactory create(
      Provider<ApiServicesDataBase> apiServicesDataBaseProvider) {
    return new ServicesLibraryModule_Companion_ProvideApiServicesDaoFactory(apiServicesDataBaseProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException here instead of being
   * returned.
   */
  public static ApiServicesDao provideApiServicesDao(ApiServicesDataBase apiServicesDataBase) {
    return Preconditions.checkNotNullFromProvides(ServicesLibraryModule.Companion.provideApiServicesDao(apiServicesDataBase));
  }
}
