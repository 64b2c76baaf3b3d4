/*
 * Supplies PersonalAccountMigrationsFactory objects to Dagger with no dependencies: get delegates
 * to newInstance, which builds a new object on every call, while create always returns one shared
 * factory.
 */
package net.calmelor.feature.personal_account_impl.domain.database.factory;

import dagger.internal.Factory;

public final class PersonalAccountMigrationsFactory_Factory implements Factory<PersonalAccountMigrationsFactory> {
  @Override
  public PersonalAccountMigrationsFactory get() {
    return newInstance();
  }

  public static PersonalAccountMigrationsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalAccountMigrationsFactory newInstance() {
    return new PersonalAccountMigrationsFactory();
  }

  /**
   * Holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final PersonalAccountMigrationsFactory_Factory INSTANCE = new PersonalAccountMigrationsFactory_Factory();
  }
}
