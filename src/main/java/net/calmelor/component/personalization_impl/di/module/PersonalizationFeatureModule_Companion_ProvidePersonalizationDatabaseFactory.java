/*
 * Creates the PersonalizationDatabase from an Android Context and a
 * PersonalizationDatabaseMigrationsFactory: get fetches both from their providers and passes them
 * to the companion module's providePersonalizationDatabase.
 */
package net.calmelor.component.personalization_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDatabase;
import net.calmelor.component.personalization_impl.data.localdb.factory.PersonalizationDatabaseMigrationsFactory;

public final class PersonalizationFeatureModule_Companion_ProvidePersonalizationDatabaseFactory implements Factory<PersonalizationDatabase> {
  /**
   * Context source handed to the module method together with the migrations factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the PersonalizationDatabaseMigrationsFactory passed to the module method as its
   * second argument.
   */
  private final Provider<PersonalizationDatabaseMigrationsFactory> factoryProvider;

  private PersonalizationFeatureModule_Companion_ProvidePersonalizationDatabaseFactory(
      Provider<Context> contextProvider,
      Provider<PersonalizationDatabaseMigrationsFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PersonalizationDatabase get() {
    // Java evaluates the arguments left to right, so the Context provider is queried before the
    // migrations factory provider; this class caches nothing, so each call builds through the
    // module method again.
    return providePersonalizationDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvidePersonalizationDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<PersonalizationDatabaseMigrationsFactory> factoryProvider) {
    return new PersonalizationFeatureModule_Companion_ProvidePersonalizationDatabaseFactory(contextProvider, factoryProvider);
  }

  public static PersonalizationDatabase providePersonalizationDatabase(Context context,
      PersonalizationDatabaseMigrationsFactory factory) {
    // The null check turns a null database from the module method into a NullPointerException at
    // once.
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.providePersonalizationDatabase(context, factory));
  }
}
