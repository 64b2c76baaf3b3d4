/*
 * Builds PayPlacesRepository from a PayPlaceDao and a PayPlacesSource, each supplied by its own
 * provider. create stores both providers, get resolves them in that order and hands the results to
 * newInstance, and newInstance calls the constructor with the DAO first and the source second.
 */
package net.calmelor.feature.pay_impl.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.db.PayPlaceDao;
import net.calmelor.feature.pay_impl.data.source.places.PayPlacesSource;

public final class PayPlacesRepository_Factory implements Factory<PayPlacesRepository> {
  private final Provider<PayPlaceDao> payPlaceDaoProvider;

  private final Provider<PayPlacesSource> payPlacesSourceProvider;

  private PayPlacesRepository_Factory(Provider<PayPlaceDao> payPlaceDaoProvider,
      Provider<PayPlacesSource> payPlacesSourceProvider) {
    this.payPlaceDaoProvider = payPlaceDaoProvider;
    this.payPlacesSourceProvider = payPlacesSourceProvider;
  }

  @Override
  public PayPlacesRepository get() {
    // Both providers are resolved on each get, so every call constructs a new repository.
    return newInstance(payPlaceDaoProvider.get(), payPlacesSourceProvider.get());
  }

  public static PayPlacesRepository_Factory create(Provider<PayPlaceDao> payPlaceDaoProvider,
      Provider<PayPlacesSource> payPlacesSourceProvider) {
    return new PayPlacesRepository_Factory(payPlaceDaoProvider, payPlacesSourceProvider);
  }

  /**
   * Lets callers that already hold a DAO and a source create the repository without providers.
   */
  public static PayPlacesRepository newInstance(PayPlaceDao payPlaceDao,
      PayPlacesSource payPlacesSource) {
    return new PayPlacesRepository(payPlaceDao, payPlacesSource);
  }
}
