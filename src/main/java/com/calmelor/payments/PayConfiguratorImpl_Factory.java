/*
 * Creates PayConfiguratorImpl from an Android Context. create holds the context provider, and get
 * reads it and calls newInstance, producing a new configurator each time.
 */
package com.calmelor.payments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayConfiguratorImpl_Factory implements Factory<PayConfiguratorImpl> {
  private final Provider<Context> contextProvider;

  private PayConfiguratorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayConfiguratorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PayConfiguratorImpl_Factory create(Provider<Context> contextProvider) {
    return new PayConfiguratorImpl_Factory(contextProvider);
  }

  /**
   * Constructs the configurator directly, for callers that already hold a Context.
   */
  public static PayConfiguratorImpl newInstance(Context context) {
    return new PayConfiguratorImpl(context);
  }
}
