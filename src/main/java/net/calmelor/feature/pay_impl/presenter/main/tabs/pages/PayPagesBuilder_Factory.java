/*
 * Supplies PayPagesBuilder instances, which need no dependencies. create always returns one shared
 * factory held in InstanceHolder, while get builds a new builder on each call.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.pages;

import dagger.internal.Factory;

public final class PayPagesBuilder_Factory implements Factory<PayPagesBuilder> {
  @Override
  public PayPagesBuilder get() {
    return newInstance();
  }

  public static PayPagesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayPagesBuilder newInstance() {
    return new PayPagesBuilder();
  }

  private static final class InstanceHolder {
    static final PayPagesBuilder_Factory INSTANCE = new PayPagesBuilder_Factory();
  }
}
