/*
 * Supplies a PayPlaceDao for injection by taking a PayPlacesDatabase from its provider and passing
 * it to PayModule.Companion.providePayPlacesPayDao. The private constructor leaves create() as the
 * only way to build the factory. get() resolves the database on every call, and the static method
 * forwards to the module and rejects a null result.
 */
package net.calmelor.feature.pay_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.db.PayPlaceDao;
import net.calmelor.feature.pay_impl.data.db.PayPlacesDatabase;

public final class PayModule_Companion_ProvidePayPlacesPayDaoFactory implements Factory<PayPlaceDao> {
  private final Provider<PayPlacesDatabase> payPlacesDatabaseProvider;

  private PayModule_Companion_ProvidePayPlacesPayDaoFactory(
      Provider<PayPlacesDatabase> payPlacesDatabaseProvider) {
    this.payPlacesDatabaseProvider = payPlacesDatabaseProvider;
  }

  @Override
  public PayPlaceDao get() {
    // The factory keeps no DAO of its own, so each call fetches the database again and asks the
    // module for the DAO anew.
    return providePayPlacesPayDao(payPlacesDatabaseProvider.get());
  }

  public static PayModule_Companion_ProvidePayPlacesPayDaoFactory create(
      Provider<PayPlacesDatabase> payPlacesDatabaseProvider) {
    return new PayModule_Companion_ProvidePayPlacesPayDaoFactory(payPlacesDatabaseProvider);
  }

  public static PayPlaceDao providePayPlacesPayDao(PayPlacesDatabase payPlacesDatabase) {
    return Preconditions.checkNotNullFromProvides(PayModule.Companion.providePayPlacesPayDao(payPlacesDatabase));
  }
}
