/*
 * Builds CreateAppealUseCaseImpl for Dagger, feeding it the TechSupportRepository supplied by the
 * stored provider. create() wraps a provider in a new factory, and get() pulls a repository from
 * it and passes it to newInstance. newInstance can also be called on its own with any repository
 * to build the use case without a provider.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.appeal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAppealUseCaseImpl_Factory implements Factory<CreateAppealUseCaseImpl> {
  private final Provider<TechSupportRepository> techSupportRepositoryProvider;

  private CreateAppealUseCaseImpl_Factory(Provider<TechSupportRepository> techSupportRepositoryProvider) {
    this.techSupportRepositoryProvider = techSupportRepositoryProvider;
  }

  @Override
  public CreateAppealUseCaseImpl get() {
    // The repository is fetched anew on each get() call and a new use case is constructed each
    // time; sharing depends on how the repository binding is scoped.
    return newInstance(techSupportRepositoryProvider.get());
  }

  public static CreateAppealUseCaseImpl_Factory create(
      Provider<TechSupportRepository> techSupportRepositoryProvider) {
    return new CreateAppealUseCaseImpl_Factory(techSupportRepositoryProvider);
  }

  public static CreateAppealUseCaseImpl newInstance(TechSupportRepository techSupportRepository) {
    return new CreateAppealUseCaseImpl(techSupportRepository);
  }
}
