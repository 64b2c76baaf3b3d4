/*
 * Dagger Factory for GetPayLinkUseCaseImpl: a repository provider captured by create is resolved
 * inside get, and newInstance turns the repository into a fresh use case.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class GetPayLinkUseCaseImpl_Factory implements Factory<GetPayLinkUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private GetPayLinkUseCaseImpl_Factory(Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayLinkUseCaseImpl get() {
    // Each call resolves the provider again and constructs a new use case, so callers get a
    // different object every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetPayLinkUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new GetPayLinkUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPayLinkUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new GetPayLinkUseCaseImpl(repository);
  }
}
