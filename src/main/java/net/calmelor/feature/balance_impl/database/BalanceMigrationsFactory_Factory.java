/*
 * Produces BalanceMigrationsFactory objects, which need no dependencies.
 */
package net.calmelor.feature.balance_impl.database;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceMigrationsFactory_Factory implements Factory<BalanceMigrationsFactory> {
  @Override
  public BalanceMigrationsFactory get() {
    return newInstance();
  }

  public static BalanceMigrationsFactory_Factory create() {
    // Returns one shared factory from the holder class, which the language initialises on first
    // access. get() still builds a new BalanceMigrationsFactory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static BalanceMigrationsFactory newInstance() {
    return new BalanceMigrationsFactory();
  }

  private static final class InstanceHolder {
    static final BalanceMigrationsFactory_Factory INSTANCE = new BalanceMigrationsFactory_Factory();
  }
}
