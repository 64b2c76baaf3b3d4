/*
 * Hands out ZhkhDatabaseMigrationsFactoryImpl objects. Needing no inputs, create returns one
 * shared factory from a lazily loaded holder, while get builds a new object on each call.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.factory.impl;

import dagger.internal.Factory;

public final class ZhkhDatabaseMigrationsFactoryImpl_Factory
    implements Factory<ZhkhDatabaseMigrationsFactoryImpl> {
  @Override
  public ZhkhDatabaseMigrationsFactoryImpl get() {
    return newInstance();
  }

  public static ZhkhDatabaseMigrationsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZhkhDatabaseMigrationsFactoryImpl newInstance() {
    return new ZhkhDatabaseMigrationsFactoryImpl();
  }

  /**
   * The holder is initialised on the first create call, which gives a single shared factory
   * without locking.
   */
  private static final class InstanceHolder {
    static final ZhkhDatabaseMigrationsFactoryImpl_Factory INSTANCE =
        new ZhkhDatabaseMigrationsFactoryImpl_Factory();
  }
}
