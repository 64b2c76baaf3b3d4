/*
 * Supplies TotalNotificationsCountCalculatorImpl objects, which take no dependencies: create
 * returns one shared factory, and each get builds a new calculator.
 */
package net.calmelor.feature.notifications_impl.domain.scenario;

import dagger.internal.Factory;

public final class TotalNotificationsCountCalculatorImpl_Factory implements Factory<TotalNotificationsCountCalculatorImpl> {
  @Override
  public TotalNotificationsCountCalculatorImpl get() {
    return newInstance();
  }

  public static TotalNotificationsCountCalculatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotalNotificationsCountCalculatorImpl newInstance() {
    return new TotalNotificationsCountCalculatorImpl();
  }

  /**
   * Holds the shared factory, which the JVM creates once, when create first touches this class.
   */
  private static final class InstanceHolder {
    static final TotalNotificationsCountCalculatorImpl_Factory INSTANCE = new TotalNotificationsCountCalculatorImpl_Factory();
  }
}
