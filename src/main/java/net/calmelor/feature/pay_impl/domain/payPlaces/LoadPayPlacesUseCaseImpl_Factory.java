/*
 * Supplies LoadPayPlacesUseCaseImpl objects to Dagger, each built around a PayPlacesRepository
 * taken from a stored provider; get resolves that provider and delegates to newInstance, which
 * only calls the constructor.
 */
package net.calmelor.feature.pay_impl.domain.payPlaces;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.PayPlacesRepository;

@SuppressWarnings("all")
public final class LoadPayPlacesUseCaseImpl_Factory implements Factory<LoadPayPlacesUseCaseImpl> {
  private final Provider<PayPlacesRepository> repositoryProvider;

  /**
   * Private, so instances come only from create, which wraps the given provider without resolving
   * it.
   */
  private LoadPayPlacesUseCaseImpl_Factory(Provider<PayPlacesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPayPlacesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadPayPlacesUseCaseImpl_Factory create(
      Provider<PayPlacesRepository> repositoryProvider) {
    return new LoadPayPlacesUseCaseImpl_Factory(repositoryProvider);
  }

  public static LoadPayPlacesUseCaseImpl newInstance(PayPlacesRepository repository) {
    return new LoadPayPlacesUseCaseImpl(repository);
  }
}
