/*
 * Supplies CheckKeysInfoRequiredUseCaseImpl objects whose only dependency is a
 * KeysSellingRepository. create() stores the repository provider, and each get() resolves it and
 * builds a new use case through newInstance.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.checkKeysInfoRequired;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class CheckKeysInfoRequiredUseCaseImpl_Factory implements Factory<CheckKeysInfoRequiredUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private CheckKeysInfoRequiredUseCaseImpl_Factory(
      Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckKeysInfoRequiredUseCaseImpl get() {
    // The repository is requested on every call instead of once in the constructor, so the factory
    // never holds a repository itself.
    return newInstance(repositoryProvider.get());
  }

  public static CheckKeysInfoRequiredUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new CheckKeysInfoRequiredUseCaseImpl_Factory(repositoryProvider);
  }

  public static CheckKeysInfoRequiredUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new CheckKeysInfoRequiredUseCaseImpl(repository);
  }
}
