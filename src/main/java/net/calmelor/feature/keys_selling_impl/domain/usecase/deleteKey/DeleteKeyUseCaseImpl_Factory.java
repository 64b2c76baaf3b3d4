/*
 * Supplies DeleteKeyUseCaseImpl objects that depend only on a KeysSellingRepository, the same
 * shape as the keys-info check use case factory. create() keeps the provider, and get() resolves
 * it and calls newInstance.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.deleteKey;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class DeleteKeyUseCaseImpl_Factory implements Factory<DeleteKeyUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private DeleteKeyUseCaseImpl_Factory(Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteKeyUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteKeyUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new DeleteKeyUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, skipping the provider.
   */
  public static DeleteKeyUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new DeleteKeyUseCaseImpl(repository);
  }
}
