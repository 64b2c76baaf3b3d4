/*
 * Builds PayMethodStorageImpl instances from an Android Context provider; each get() resolves the
 * Context at that moment and constructs a new storage through newInstance.
 */
package net.calmelor.feature.pay_impl.data.source.method;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayMethodStorageImpl_Factory implements Factory<PayMethodStorageImpl> {
  private final Provider<Context> contextProvider;

  private PayMethodStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayMethodStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PayMethodStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new PayMethodStorageImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path also used by get(); the Context is passed through unchanged.
   */
  public static PayMethodStorageImpl newInstance(Context context) {
    return new PayMethodStorageImpl(context);
  }
}
