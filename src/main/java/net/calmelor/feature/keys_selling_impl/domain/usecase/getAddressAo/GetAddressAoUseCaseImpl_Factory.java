/*
 * Builds GetAddressAoUseCaseImpl objects for Dagger: create wraps a repository provider, and each
 * get call pulls a repository from it and passes it through newInstance to the constructor.
 */
package net.calmelor.feature.keys_selling_impl.domain.usecase.getAddressAo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_selling_impl.domain.repository.KeysSellingRepository;

public final class GetAddressAoUseCaseImpl_Factory implements Factory<GetAddressAoUseCaseImpl> {
  private final Provider<KeysSellingRepository> repositoryProvider;

  private GetAddressAoUseCaseImpl_Factory(Provider<KeysSellingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressAoUseCaseImpl get() {
    // The provider is queried on every call and a new use case is built each time, so no instance
    // is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetAddressAoUseCaseImpl_Factory create(
      Provider<KeysSellingRepository> repositoryProvider) {
    return new GetAddressAoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetAddressAoUseCaseImpl newInstance(KeysSellingRepository repository) {
    return new GetAddressAoUseCaseImpl(repository);
  }
}
