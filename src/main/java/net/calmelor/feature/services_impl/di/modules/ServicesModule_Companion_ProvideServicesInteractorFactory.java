/*
 * Yields, packaged as a Dagger Factory, a ServicesInteractor that
 * ServicesModule.Companion.provideServicesInteractor builds from a ServicesLibraryApi.
 */
package net.calmelor.feature.services_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.services_api.ServicesInteractor;
import net.calmelor.library.services_api.ServicesLibraryApi;

public final class ServicesModule_Companion_ProvideServicesInteractorFactory implements Factory<ServicesInteractor> {
  private final Provider<ServicesLibraryApi> serviceApiProvider;

  private ServicesModule_Companion_ProvideServicesInteractorFactory(
      Provider<ServicesLibraryApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ServicesInteractor get() {
    // Resolves the ServicesLibraryApi on each call and stores nothing, so every get() call reaches
    // the module method again.
    return provideServicesInteractor(serviceApiProvider.get());
  }

  public static ServicesModule_Companion_ProvideServicesInteractorFactory create(
      Provider<ServicesLibraryApi> serviceApiProvider) {
    return new ServicesModule_Companion_ProvideServicesInteractorFactory(serviceApiProvider);
  }

  /**
   * Can be used without a factory instance. A null return from the module becomes a
   * NullPointerException here instead of reaching callers.
   */
  public static ServicesInteractor provideServicesInteractor(ServicesLibraryApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideServicesInteractor(serviceApi));
  }
}
