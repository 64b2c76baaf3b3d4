/*
 * Builds a GetInstallmentsUseCaseImpl by passing one InstallmentsRepository from the held provider
 * to its constructor. Each get call makes a new use case, and whether repositories are shared
 * depends on the provider given to create.
 */
package net.calmelor.feature.installments_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.installments_impl.domain.repository.InstallmentsRepository;

public final class GetInstallmentsUseCaseImpl_Factory implements Factory<GetInstallmentsUseCaseImpl> {
  private final Provider<InstallmentsRepository> repositoryProvider;

  private GetInstallmentsUseCaseImpl_Factory(Provider<InstallmentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstallmentsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInstallmentsUseCaseImpl_Factory create(
      Provider<InstallmentsRepository> repositoryProvider) {
    return new GetInstallmentsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository.
   */
  public static GetInstallmentsUseCaseImpl newInstance(InstallmentsRepository repository) {
    return new GetInstallmentsUseCaseImpl(repository);
  }
}
