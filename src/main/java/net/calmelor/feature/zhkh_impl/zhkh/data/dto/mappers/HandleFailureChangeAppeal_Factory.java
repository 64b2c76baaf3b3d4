/*
 * Supplies HandleFailureChangeAppeal objects with no dependencies: create always returns the same
 * factory from InstanceHolder, and get calls newInstance, which makes a new object each time.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers;

import dagger.internal.Factory;

public final class HandleFailureChangeAppeal_Factory implements Factory<HandleFailureChangeAppeal> {
  @Override
  public HandleFailureChangeAppeal get() {
    return newInstance();
  }

  public static HandleFailureChangeAppeal_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandleFailureChangeAppeal newInstance() {
    return new HandleFailureChangeAppeal();
  }

  private static final class InstanceHolder {
    static final HandleFailureChangeAppeal_Factory INSTANCE =
        new HandleFailureChangeAppeal_Factory();
  }
}
