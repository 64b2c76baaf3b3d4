/*
 * Creates RevokeActivationHashUseCaseImpl objects for Dagger. get resolves the keys repository
 * provider on every call and passes it through newInstance to the constructor, so each call builds
 * a new use case.
 */
package net.calmelor.feature.keys_activation_impl.domain.usecase.revokeActivationHash;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.domain.repository.KeysRepository;

public final class RevokeActivationHashUseCaseImpl_Factory implements Factory<RevokeActivationHashUseCaseImpl> {
  private final Provider<KeysRepository> repositoryProvider;

  /**
   * Private; create is the only way to obtain this factory.
   */
  private RevokeActivationHashUseCaseImpl_Factory(Provider<KeysRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RevokeActivationHashUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static RevokeActivationHashUseCaseImpl_Factory create(
      Provider<KeysRepository> repositoryProvider) {
    return new RevokeActivationHashUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static RevokeActivationHashUseCaseImpl newInstance(KeysRepository repository) {
    return new RevokeActivationHashUseCaseImpl(repository);
  }
}
