/*
 * Builds PayVariantRepository objects for Dagger around a CurrentPayVariantDao. create keeps the
 * DAO provider, and every get call asks that provider for a DAO and hands it to newInstance, so
 * whether the DAO is shared is decided by the provider, not here.
 */
package com.calmelor.payments.core.repository;

import com.calmelor.payments.core.db.CurrentPayVariantDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class PayVariantRepository_Factory implements Factory<PayVariantRepository> {
  private final Provider<CurrentPayVariantDao> payVariantDaoProvider;

  private PayVariantRepository_Factory(Provider<CurrentPayVariantDao> payVariantDaoProvider) {
    this.payVariantDaoProvider = payVariantDaoProvider;
  }

  @Override
  public PayVariantRepository get() {
    return newInstance(payVariantDaoProvider.get());
  }

  public static PayVariantRepository_Factory create(
      Provider<CurrentPayVariantDao> payVariantDaoProvider) {
    return new PayVariantRepository_Factory(payVariantDaoProvider);
  }

  public static PayVariantRepository newInstance(CurrentPayVariantDao payVariantDao) {
    return new PayVariantRepository(payVariantDao);
  }
}
