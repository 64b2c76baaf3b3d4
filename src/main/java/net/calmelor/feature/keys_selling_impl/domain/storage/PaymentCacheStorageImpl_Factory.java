/*
 * Supplies PaymentCacheStorageImpl objects that need only a Context. Each get() resolves the
 * Context again and constructs a new storage through newInstance, so this factory itself keeps no
 * storage between calls.
 */
package net.calmelor.feature.keys_selling_impl.domain.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentCacheStorageImpl_Factory implements Factory<PaymentCacheStorageImpl> {
  private final Provider<Context> contextProvider;

  private PaymentCacheStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentCacheStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentCacheStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new PaymentCacheStorageImpl_Factory(contextProvider);
  }

  public static PaymentCacheStorageImpl newInstance(Context context) {
    return new PaymentCacheStorageImpl(context);
  }
}
