/*
 * Creates GetAutoPayFaqUseCaseImpl for Dagger from one repository provider, resolving it and
 * building a new use case on every get().
 */
package net.calmelor.feature.auto_pay_impl.domain.usecase.faq;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_impl.domain.repository.AutoPayRepository;

public final class GetAutoPayFaqUseCaseImpl_Factory implements Factory<GetAutoPayFaqUseCaseImpl> {
  private final Provider<AutoPayRepository> repositoryProvider;

  private GetAutoPayFaqUseCaseImpl_Factory(Provider<AutoPayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAutoPayFaqUseCaseImpl get() {
    // Nothing is cached here, so any reuse of the repository comes from the provider's own
    // scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetAutoPayFaqUseCaseImpl_Factory create(
      Provider<AutoPayRepository> repositoryProvider) {
    return new GetAutoPayFaqUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAutoPayFaqUseCaseImpl newInstance(AutoPayRepository repository) {
    return new GetAutoPayFaqUseCaseImpl(repository);
  }
}
