/*
 * Builds GetTooltipUseCaseImpl objects through Dagger's Factory interface. create stores a
 * PersonalAccountRepository provider, and each get call reads a repository from it and builds a
 * fresh use case with newInstance.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.tooltip;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.PersonalAccountRepository;

public final class GetTooltipUseCaseImpl_Factory implements Factory<GetTooltipUseCaseImpl> {
  private final Provider<PersonalAccountRepository> repositoryProvider;

  private GetTooltipUseCaseImpl_Factory(Provider<PersonalAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTooltipUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTooltipUseCaseImpl_Factory create(
      Provider<PersonalAccountRepository> repositoryProvider) {
    return new GetTooltipUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Runs the constructor directly, so callers holding a repository can build the use case without
   * a provider.
   */
  public static GetTooltipUseCaseImpl newInstance(PersonalAccountRepository repository) {
    return new GetTooltipUseCaseImpl(repository);
  }
}
