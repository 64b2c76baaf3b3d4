/*
 * Builds GetCardHistoryUseCaseImpl from a SmartKeysRepository provider, following the same create,
 * get, newInstance path as the other use-case factories in this package.
 */
package net.calmelor.feature.transport_card_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;

public final class GetCardHistoryUseCaseImpl_Factory implements Factory<GetCardHistoryUseCaseImpl> {
  private final Provider<SmartKeysRepository> repositoryProvider;

  private GetCardHistoryUseCaseImpl_Factory(Provider<SmartKeysRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardHistoryUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCardHistoryUseCaseImpl_Factory create(
      Provider<SmartKeysRepository> repositoryProvider) {
    return new GetCardHistoryUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, so code outside the graph can build the use case without
   * wrapping the repository in a provider.
   */
  public static GetCardHistoryUseCaseImpl newInstance(SmartKeysRepository repository) {
    return new GetCardHistoryUseCaseImpl(repository);
  }
}
