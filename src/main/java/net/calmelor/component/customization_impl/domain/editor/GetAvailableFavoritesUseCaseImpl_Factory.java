/*
 * Creates GetAvailableFavoritesUseCaseImpl objects backed by a ServicesLibraryApi. The factory
 * keeps only the Provider given to create and fetches a ServicesLibraryApi from it inside get, so
 * building the factory does not yet touch the services API.
 */
package net.calmelor.component.customization_impl.domain.editor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_api.ServicesLibraryApi;

public final class GetAvailableFavoritesUseCaseImpl_Factory implements Factory<GetAvailableFavoritesUseCaseImpl> {
  private final Provider<ServicesLibraryApi> servicesFeatureApiProvider;

  private GetAvailableFavoritesUseCaseImpl_Factory(
      Provider<ServicesLibraryApi> servicesFeatureApiProvider) {
    this.servicesFeatureApiProvider = servicesFeatureApiProvider;
  }

  @Override
  public GetAvailableFavoritesUseCaseImpl get() {
    return newInstance(servicesFeatureApiProvider.get());
  }

  public static GetAvailableFavoritesUseCaseImpl_Factory create(
      Provider<ServicesLibraryApi> servicesFeatureApiProvider) {
    return new GetAvailableFavoritesUseCaseImpl_Factory(servicesFeatureApiProvider);
  }

  /**
   * Direct path for callers that already hold a ServicesLibraryApi; get routes through here too.
   */
  public static GetAvailableFavoritesUseCaseImpl newInstance(
      ServicesLibraryApi servicesFeatureApi) {
    return new GetAvailableFavoritesUseCaseImpl(servicesFeatureApi);
  }
}
