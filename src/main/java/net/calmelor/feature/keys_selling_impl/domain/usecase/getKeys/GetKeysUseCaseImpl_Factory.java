/*
 * Supplies GetKeysUseCaseImpl instances: create stores a KeysSellingRepository provider, and get
 * resolves that provider before handing the repository to newInstance.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getKeys;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class GetKeysUseCaseImpl_Factory implements Factory<GetKeysUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private GetKeysUseCaseImpl_Factory(Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKeysUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way outside code gets the
   * factory; the provider is kept as given.
   */
  public static GetKeysUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new GetKeysUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetKeysUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new GetKeysUseCaseImpl(repository);
  }
}
