/*
 * Builds a new PromotionDatabaseMigrationFactoryImpl on every get() call; since it needs no
 * inputs, create() hands out one shared factory.
 */
package net.calmelor.feature.promotions_impl.data.db;

import dagger.internal.Factory;

public final class PromotionDatabaseMigrationFactoryImpl_Factory implements Factory<PromotionDatabaseMigrationFactoryImpl> {
  @Override
  public PromotionDatabaseMigrationFactoryImpl get() {
    return newInstance();
  }

  public static PromotionDatabaseMigrationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionDatabaseMigrationFactoryImpl newInstance() {
    return new PromotionDatabaseMigrationFactoryImpl();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the shared factory is
   * built lazily, once, without locking.
   */
  private static final class InstanceHolder {
    static final PromotionDatabaseMigrationFactoryImpl_Factory INSTANCE = new PromotionDatabaseMigrationFactoryImpl_Factory();
  }
}
