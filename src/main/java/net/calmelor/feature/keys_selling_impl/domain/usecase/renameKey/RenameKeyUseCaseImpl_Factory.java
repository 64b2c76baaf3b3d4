/*
 * Produces RenameKeyUseCaseImpl objects: create keeps a KeysSellingRepository provider, and get
 * resolves it and constructs a new use case through newInstance each time.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.renameKey;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class RenameKeyUseCaseImpl_Factory implements Factory<RenameKeyUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private RenameKeyUseCaseImpl_Factory(Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenameKeyUseCaseImpl get() {
    // A new use case is built per call, and the repository is requested from the provider at that
    // moment rather than when the factory was made.
    return newInstance(repositoryProvider.get());
  }

  public static RenameKeyUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new RenameKeyUseCaseImpl_Factory(repositoryProvider);
  }

  public static RenameKeyUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new RenameKeyUseCaseImpl(repository);
  }
}
