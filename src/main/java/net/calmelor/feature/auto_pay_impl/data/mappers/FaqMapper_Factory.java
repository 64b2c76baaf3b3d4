/*
 * Supplies FaqMapper instances with no dependencies. create always returns one shared factory, and
 * each get call builds a new mapper.
 */
package net.calmelor.feature.auto_pay_impl.data.mappers;

import dagger.internal.Factory;

public final class FaqMapper_Factory implements Factory<FaqMapper> {
  @Override
  public FaqMapper get() {
    return newInstance();
  }

  public static FaqMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqMapper newInstance() {
    return new FaqMapper();
  }

  private static final class InstanceHolder {
    static final FaqMapper_Factory INSTANCE = new FaqMapper_Factory();
  }
}
