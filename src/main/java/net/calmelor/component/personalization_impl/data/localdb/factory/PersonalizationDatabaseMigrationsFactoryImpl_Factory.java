/*
 * Supplies PersonalizationDatabaseMigrationsFactoryImpl objects through a factory that needs no
 * inputs, so create always returns one shared factory while get builds a new impl on every call.
 */
package net.calmelor.component.personalization_impl.data.localdb.factory;

import dagger.internal.Factory;

public final class PersonalizationDatabaseMigrationsFactoryImpl_Factory implements Factory<PersonalizationDatabaseMigrationsFactoryImpl> {
  @Override
  public PersonalizationDatabaseMigrationsFactoryImpl get() {
    return newInstance();
  }

  public static PersonalizationDatabaseMigrationsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalizationDatabaseMigrationsFactoryImpl newInstance() {
    return new PersonalizationDatabaseMigrationsFactoryImpl();
  }

  /**
   * The holder delays building the shared factory until create first reads INSTANCE, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    static final PersonalizationDatabaseMigrationsFactoryImpl_Factory INSTANCE = new PersonalizationDatabaseMigrationsFactoryImpl_Factory();
  }
}
