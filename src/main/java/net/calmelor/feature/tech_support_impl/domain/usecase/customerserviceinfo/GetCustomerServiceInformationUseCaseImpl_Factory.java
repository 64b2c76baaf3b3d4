/*
 * Builds GetCustomerServiceInformationUseCaseImpl for Dagger from a TechSupportRepository
 * provider. get() resolves the repository and passes it to newInstance, which calls the use case
 * constructor; create() is the public way to obtain a factory, because the constructor is private.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.customerserviceinfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCustomerServiceInformationUseCaseImpl_Factory implements Factory<GetCustomerServiceInformationUseCaseImpl> {
  private final Provider<TechSupportRepository> repositoryProvider;

  private GetCustomerServiceInformationUseCaseImpl_Factory(
      Provider<TechSupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCustomerServiceInformationUseCaseImpl get() {
    // Every call creates a separate use case object, so any sharing of the repository between them
    // comes from the provider's binding scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetCustomerServiceInformationUseCaseImpl_Factory create(
      Provider<TechSupportRepository> repositoryProvider) {
    return new GetCustomerServiceInformationUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetCustomerServiceInformationUseCaseImpl newInstance(
      TechSupportRepository repository) {
    return new GetCustomerServiceInformationUseCaseImpl(repository);
  }
}
