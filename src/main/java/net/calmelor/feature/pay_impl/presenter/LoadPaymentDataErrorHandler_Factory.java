/*
 * Supplies LoadPaymentDataErrorHandler objects to Dagger without any dependencies; create returns
 * one shared factory, while each get builds a new handler.
 */
package net.calmelor.feature.pay_impl.presenter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class LoadPaymentDataErrorHandler_Factory implements Factory<LoadPaymentDataErrorHandler> {
  @Override
  public LoadPaymentDataErrorHandler get() {
    return newInstance();
  }

  public static LoadPaymentDataErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadPaymentDataErrorHandler newInstance() {
    return new LoadPaymentDataErrorHandler();
  }

  /**
   * The holder class sets INSTANCE lazily, exactly once, on the first create call, through JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    static final LoadPaymentDataErrorHandler_Factory INSTANCE = new LoadPaymentDataErrorHandler_Factory();
  }
}
