/*
 * Supplies AutoPayChangedMapper instances with no dependencies. Every create call returns the same
 * factory object.
 */
package net.calmelor.feature.auto_pay_impl.data.mappers;

import dagger.internal.Factory;

public final class AutoPayChangedMapper_Factory implements Factory<AutoPayChangedMapper> {
  @Override
  public AutoPayChangedMapper get() {
    return newInstance();
  }

  public static AutoPayChangedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoPayChangedMapper newInstance() {
    return new AutoPayChangedMapper();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, and it runs that
   * initialization once even if callers arrive concurrently.
   */
  private static final class InstanceHolder {
    static final AutoPayChangedMapper_Factory INSTANCE = new AutoPayChangedMapper_Factory();
  }
}
