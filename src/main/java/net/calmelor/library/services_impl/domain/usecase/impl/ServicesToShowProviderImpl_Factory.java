/*
 * Supplies ServicesToShowProviderImpl objects from three providers: the concrete
 * ServicesInteractorImpl, the FavoriteServicesRepository type from the services API package, and
 * UserSessionFeatureApi. create() stores the providers, get() resolves them on every call, and
 * newInstance() feeds them to the constructor, so each request yields a new object.
 */
package net.calmelor.library.services_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_api.FavoriteServicesRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ServicesToShowProviderImpl_Factory implements Factory<ServicesToShowProviderImpl> {
  /**
   * Typed to the concrete interactor class rather than an interface, so whatever supplies it must
   * produce a ServicesInteractorImpl.
   */
  private final Provider<ServicesInteractorImpl> servicesInteractorProvider;

  private final Provider<FavoriteServicesRepository> favoriteServicesRepositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private ServicesToShowProviderImpl_Factory(
      Provider<ServicesInteractorImpl> servicesInteractorProvider,
      Provider<FavoriteServicesRepository> favoriteServicesRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.servicesInteractorProvider = servicesInteractorProvider;
    this.favoriteServicesRepositoryProvider = favoriteServicesRepositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public ServicesToShowProviderImpl get() {
    // The interactor is resolved first, then the favourites repository, then the user session.
    return newInstance(servicesInteractorProvider.get(), favoriteServicesRepositoryProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static ServicesToShowProviderImpl_Factory create(
      Provider<ServicesInteractorImpl> servicesInteractorProvider,
      Provider<FavoriteServicesRepository> favoriteServicesRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new ServicesToShowProviderImpl_Factory(servicesInteractorProvider, favoriteServicesRepositoryProvider, userSessionFeatureApiProvider);
  }

  public static ServicesToShowProviderImpl newInstance(
      ServicesInteractorImpl servicesInteractor,
      FavoriteServicesRepository favoriteServicesRepository,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new ServicesToShowProviderImpl(servicesInteractor, favoriteServicesRepository, userSessionFeatureApi);
  }
}
