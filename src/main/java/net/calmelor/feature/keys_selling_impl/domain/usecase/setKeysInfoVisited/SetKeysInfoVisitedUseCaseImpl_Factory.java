/*
 * Builds SetKeysInfoVisitedUseCaseImpl objects for Dagger from a single provider of
 * KeysSellingRepository. create stores that provider, get resolves it, and newInstance is the one
 * place that calls the use case's constructor.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.setKeysInfoVisited;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class SetKeysInfoVisitedUseCaseImpl_Factory implements Factory<SetKeysInfoVisitedUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private SetKeysInfoVisitedUseCaseImpl_Factory(Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetKeysInfoVisitedUseCaseImpl get() {
    // The repository is requested again on every call, so each get builds a new use case; whether
    // the repository instance is shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static SetKeysInfoVisitedUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new SetKeysInfoVisitedUseCaseImpl_Factory(repositoryProvider);
  }

  public static SetKeysInfoVisitedUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new SetKeysInfoVisitedUseCaseImpl(repository);
  }
}
