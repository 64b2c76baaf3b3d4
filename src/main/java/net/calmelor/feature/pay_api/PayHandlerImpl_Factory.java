/*
 * Supplies PayHandlerImpl objects; create returns one shared factory from a lazily loaded holder
 * class, while each get builds a new handler with no arguments.
 */
package net.calmelor.feature.pay_api;

import dagger.internal.Factory;

public final class PayHandlerImpl_Factory implements Factory<PayHandlerImpl> {
  @Override
  public PayHandlerImpl get() {
    return newInstance();
  }

  public static PayHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayHandlerImpl newInstance() {
    return new PayHandlerImpl();
  }

  private static final class InstanceHolder {
    static final PayHandlerImpl_Factory INSTANCE = new PayHandlerImpl_Factory();
  }
}
