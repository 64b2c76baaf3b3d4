/*
 * Supplies GetPayPlacesUseCaseImpl objects to Dagger from a PayPlacesRepository provider: create
 * stores the provider, and each get pulls a repository from it and passes it to newInstance, which
 * calls the constructor.
 */
package net.calmelor.feature.pay_impl.domain.payPlaces;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.PayPlacesRepository;

@SuppressWarnings("all")
public final class GetPayPlacesUseCaseImpl_Factory implements Factory<GetPayPlacesUseCaseImpl> {
  private final Provider<PayPlacesRepository> repositoryProvider;

  private GetPayPlacesUseCaseImpl_Factory(Provider<PayPlacesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayPlacesUseCaseImpl get() {
    // Nothing is cached here, so every get builds a new use case; whether the repository is shared
    // depends on the provider given to create.
    return newInstance(repositoryProvider.get());
  }

  public static GetPayPlacesUseCaseImpl_Factory create(
      Provider<PayPlacesRepository> repositoryProvider) {
    return new GetPayPlacesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPayPlacesUseCaseImpl newInstance(PayPlacesRepository repository) {
    return new GetPayPlacesUseCaseImpl(repository);
  }
}
