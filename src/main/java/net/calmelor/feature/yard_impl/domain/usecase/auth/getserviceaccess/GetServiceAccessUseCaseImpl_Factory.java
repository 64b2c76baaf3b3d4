/*
 * Lets Dagger build GetServiceAccessUseCaseImpl, which depends on the GetAllServicesAccessUseCase
 * interface rather than on the yard data API. create stores the provider, and each get() obtains
 * that use case and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCase;

public final class GetServiceAccessUseCaseImpl_Factory implements Factory<GetServiceAccessUseCaseImpl> {
  private final Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider;

  private GetServiceAccessUseCaseImpl_Factory(
      Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider) {
    this.getAllServicesAccessUseCaseProvider = getAllServicesAccessUseCaseProvider;
  }

  @Override
  public GetServiceAccessUseCaseImpl get() {
    // The dependency is fetched per call, so whether two service access use cases share one
    // all-services use case depends on how its provider is scoped.
    return newInstance(getAllServicesAccessUseCaseProvider.get());
  }

  public static GetServiceAccessUseCaseImpl_Factory create(
      Provider<GetAllServicesAccessUseCase> getAllServicesAccessUseCaseProvider) {
    return new GetServiceAccessUseCaseImpl_Factory(getAllServicesAccessUseCaseProvider);
  }

  public static GetServiceAccessUseCaseImpl newInstance(
      GetAllServicesAccessUseCase getAllServicesAccessUseCase) {
    return new GetServiceAccessUseCaseImpl(getAllServicesAccessUseCase);
  }
}
