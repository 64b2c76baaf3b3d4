/*
 * Supplies AutoPayCardMapper instances with no dependencies. create returns one shared factory
 * held by InstanceHolder, while each get call still builds a new mapper.
 */
package net.calmelor.feature.auto_pay_impl.data.mappers;

import dagger.internal.Factory;

public final class AutoPayCardMapper_Factory implements Factory<AutoPayCardMapper> {
  @Override
  public AutoPayCardMapper get() {
    return newInstance();
  }

  public static AutoPayCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoPayCardMapper newInstance() {
    return new AutoPayCardMapper();
  }

  private static final class InstanceHolder {
    static final AutoPayCardMapper_Factory INSTANCE = new AutoPayCardMapper_Factory();
  }
}
