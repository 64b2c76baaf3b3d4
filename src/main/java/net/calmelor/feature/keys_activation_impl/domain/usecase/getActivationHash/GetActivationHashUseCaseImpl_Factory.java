/*
 * Creates GetActivationHashUseCaseImpl objects for Dagger. get resolves the keys repository
 * provider on every call and passes the result through newInstance to the constructor, so each
 * call builds a new use case.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.getActivationHash;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepository;

public final class GetActivationHashUseCaseImpl_Factory implements Factory<GetActivationHashUseCaseImpl> {
  private final Provider<KeysRepository> keysRepositoryProvider;

  /**
   * Private; create is the only way to obtain this factory.
   */
  private GetActivationHashUseCaseImpl_Factory(Provider<KeysRepository> keysRepositoryProvider) {
    this.keysRepositoryProvider = keysRepositoryProvider;
  }

  @Override
  public GetActivationHashUseCaseImpl get() {
    return newInstance(keysRepositoryProvider.get());
  }

  public static GetActivationHashUseCaseImpl_Factory create(
      Provider<KeysRepository> keysRepositoryProvider) {
    return new GetActivationHashUseCaseImpl_Factory(keysRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static GetActivationHashUseCaseImpl newInstance(KeysRepository keysRepository) {
    return new GetActivationHashUseCaseImpl(keysRepository);
  }
}
