/*
 * Supplies GetAutoPayStatusUseCaseImpl instances to Dagger: create wraps a repository provider,
 * and each get() call pulls a repository from it and builds a fresh use case through newInstance.
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.auto_pay_error;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository;

public final class GetAutoPayStatusUseCaseImpl_Factory implements Factory<GetAutoPayStatusUseCaseImpl> {
  private final Provider<AutoPayRepository> repositoryProvider;

  private GetAutoPayStatusUseCaseImpl_Factory(Provider<AutoPayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAutoPayStatusUseCaseImpl get() {
    // A new use case is built on every call; whether the same repository is shared across calls
    // depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetAutoPayStatusUseCaseImpl_Factory create(
      Provider<AutoPayRepository> repositoryProvider) {
    return new GetAutoPayStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAutoPayStatusUseCaseImpl newInstance(AutoPayRepository repository) {
    return new GetAutoPayStatusUseCaseImpl(repository);
  }
}
