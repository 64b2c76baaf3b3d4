/*
 * Supplies GetUserAddressUseCaseImpl objects to Dagger, each built on a PayPlacesRepository pulled
 * from a stored provider when get runs; newInstance does the construction and can also be called
 * directly with a repository.
 */
package net.calmelor.feature.pay_impl.domain.userAddress;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.PayPlacesRepository;

@SuppressWarnings("all")
public final class GetUserAddressUseCaseImpl_Factory implements Factory<GetUserAddressUseCaseImpl> {
  /**
   * Resolved on every get and never in the constructor, so a provider that fails does so only when
   * a use case is requested.
   */
  private final Provider<PayPlacesRepository> repositoryProvider;

  private GetUserAddressUseCaseImpl_Factory(Provider<PayPlacesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserAddressUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserAddressUseCaseImpl_Factory create(
      Provider<PayPlacesRepository> repositoryProvider) {
    return new GetUserAddressUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUserAddressUseCaseImpl newInstance(PayPlacesRepository repository) {
    return new GetUserAddressUseCaseImpl(repository);
  }
}
