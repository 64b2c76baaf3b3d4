/*
 * Builds CreateCallbackUseCaseImpl for Dagger from a TechSupportRepository provider. get()
 * resolves the repository and passes it to newInstance, which constructs the use case; create() is
 * the only public way to get a factory, since the constructor is private.
 */
package net.calmelor.feature.tech_support_impl.domain.usecase.callback;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.tech_support_impl.data.repository.TechSupportRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateCallbackUseCaseImpl_Factory implements Factory<CreateCallbackUseCaseImpl> {
  private final Provider<TechSupportRepository> repositoryProvider;

  private CreateCallbackUseCaseImpl_Factory(Provider<TechSupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCallbackUseCaseImpl get() {
    // A new use case is built on every call; the repository instance it receives depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static CreateCallbackUseCaseImpl_Factory create(
      Provider<TechSupportRepository> repositoryProvider) {
    return new CreateCallbackUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateCallbackUseCaseImpl newInstance(TechSupportRepository repository) {
    return new CreateCallbackUseCaseImpl(repository);
  }
}
