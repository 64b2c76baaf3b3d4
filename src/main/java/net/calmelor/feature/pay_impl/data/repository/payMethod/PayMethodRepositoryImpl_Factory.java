/*
 * Builds PayMethodRepositoryImpl instances for Dagger from a single PayMethodStorage provider;
 * create stores the provider, and each get() resolves it and passes the storage to newInstance.
 */
package net.calmelor.feature.pay_impl.data.repository.payMethod;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.source.method.PayMethodStorage;

public final class PayMethodRepositoryImpl_Factory implements Factory<PayMethodRepositoryImpl> {
  private final Provider<PayMethodStorage> payMethodStorageProvider;

  private PayMethodRepositoryImpl_Factory(Provider<PayMethodStorage> payMethodStorageProvider) {
    this.payMethodStorageProvider = payMethodStorageProvider;
  }

  /**
   * No instance is cached here, so whether repositories share one storage depends entirely on what
   * the provider returns.
   */
  @Override
  public PayMethodRepositoryImpl get() {
    return newInstance(payMethodStorageProvider.get());
  }

  public static PayMethodRepositoryImpl_Factory create(
      Provider<PayMethodStorage> payMethodStorageProvider) {
    return new PayMethodRepositoryImpl_Factory(payMethodStorageProvider);
  }

  public static PayMethodRepositoryImpl newInstance(PayMethodStorage payMethodStorage) {
    return new PayMethodRepositoryImpl(payMethodStorage);
  }
}
