/*
 * Derives the CurrentPayVariantDao from a PaymentDatabase by delegating to DatabaseModule. The
 * database arrives through a provider, so resolving the DAO first resolves the database, for
 * example through DatabaseModule_ProvideDatabaseFactory if that is the provider passed to
 * create().
 */
package com.calmelor.payments.di.modules;

import com.calmelor.payments.core.db.CurrentPayVariantDao;
import com.calmelor.payments.core.db.PaymentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidePayVariantDaoFactory
    implements Factory<CurrentPayVariantDao> {
  private final DatabaseModule module;
  private final Provider<PaymentDatabase> paymentDatabaseProvider;

  private DatabaseModule_ProvidePayVariantDaoFactory(
      DatabaseModule module, Provider<PaymentDatabase> paymentDatabaseProvider) {
    this.module = module;
    this.paymentDatabaseProvider = paymentDatabaseProvider;
  }

  @Override
  public CurrentPayVariantDao get() {
    return providePayVariantDao(module, paymentDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePayVariantDaoFactory create(
      DatabaseModule module, Provider<PaymentDatabase> paymentDatabaseProvider) {
    return new DatabaseModule_ProvidePayVariantDaoFactory(module, paymentDatabaseProvider);
  }

  /**
   * The DAO depends only on the database passed in; a null result from providePayVariantDao is
   * turned into a NullPointerException instead of being returned.
   */
  public static CurrentPayVariantDao providePayVariantDao(
      DatabaseModule instance, PaymentDatabase paymentDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePayVariantDao(paymentDatabase));
  }
}
