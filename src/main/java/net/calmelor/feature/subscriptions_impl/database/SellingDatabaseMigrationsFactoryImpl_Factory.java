/*
 * Supplies SellingDatabaseMigrationsFactoryImpl, which needs no dependencies; get() builds a fresh
 * object on each call, while create() always returns one shared factory.
 */
package net.calmelor.feature.subscriptions_impl.database;

import dagger.internal.Factory;

public final class SellingDatabaseMigrationsFactoryImpl_Factory implements Factory<SellingDatabaseMigrationsFactoryImpl> {
  @Override
  public SellingDatabaseMigrationsFactoryImpl get() {
    return newInstance();
  }

  public static SellingDatabaseMigrationsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellingDatabaseMigrationsFactoryImpl newInstance() {
    return new SellingDatabaseMigrationsFactoryImpl();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final SellingDatabaseMigrationsFactoryImpl_Factory INSTANCE = new SellingDatabaseMigrationsFactoryImpl_Factory();
  }
}
