/*
 * Supplies TvMigrationsFactory objects, which take no arguments; create() returns the one factory
 * held in InstanceHolder, and get() builds a new TvMigrationsFactory on each call.
 */
package net.calmelor.feature.tv_impl.database;

import dagger.internal.Factory;

public final class TvMigrationsFactory_Factory implements Factory<TvMigrationsFactory> {
  @Override
  public TvMigrationsFactory get() {
    return newInstance();
  }

  public static TvMigrationsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvMigrationsFactory newInstance() {
    return new TvMigrationsFactory();
  }

  private static final class InstanceHolder {
    static final TvMigrationsFactory_Factory INSTANCE = new TvMigrationsFactory_Factory();
  }
}
