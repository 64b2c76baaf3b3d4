/*
 * Supplies ServicesInteractorImpl objects that combine ServicesRepository,
 * PriorityServicesRepository and UserSessionFeatureApi. create() keeps one provider per
 * dependency, and get() resolves the three on each call and passes them to newInstance(), which
 * calls the interactor constructor. ServicesToShowProviderImpl_Factory takes a provider of
 * ServicesInteractorImpl, so objects of this type feed that factory.
 */
package net.calmelor.library.services_impl.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.domain.usecase.PriorityServicesRepository;
import net.calmelor.library.services_impl.domain.usecase.ServicesRepository;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ServicesInteractorImpl_Factory implements Factory<ServicesInteractorImpl> {
  /**
   * Holds the ServicesRepository provider, whose value becomes the constructor's
   * allServicesRepository argument.
   */
  private final Provider<ServicesRepository> allServicesRepositoryProvider;

  private final Provider<PriorityServicesRepository> priorityServicesRepositoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private ServicesInteractorImpl_Factory(
      Provider<ServicesRepository> allServicesRepositoryProvider,
      Provider<PriorityServicesRepository> priorityServicesRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.allServicesRepositoryProvider = allServicesRepositoryProvider;
    this.priorityServicesRepositoryProvider = priorityServicesRepositoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public ServicesInteractorImpl get() {
    // Resolution follows argument order: the all-services repository, then the priority
    // repository, then the user session. A new interactor is built on each call.
    return newInstance(allServicesRepositoryProvider.get(), priorityServicesRepositoryProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static ServicesInteractorImpl_Factory create(
      Provider<ServicesRepository> allServicesRepositoryProvider,
      Provider<PriorityServicesRepository> priorityServicesRepositoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new ServicesInteractorImpl_Factory(allServicesRepositoryProvider, priorityServicesRepositoryProvider, userSessionFeatureApiProvider);
  }

  public static ServicesInteractorImpl newInstance(ServicesRepository allServicesRepository,
      PriorityServicesRepository priorityServicesRepository,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new ServicesInteractorImpl(allServicesRepository, priorityServicesRepository, userSessionFeatureApi);
  }
}
