/*
 * Supplies the PersonalAccountDatabase. It resolves a Context and a
 * PersonalAccountMigrationsFactory from their providers and passes both to
 * PersonalAccountModule.Companion.providePersonalAccountDatabase. The BalanceDao factory in this
 * package takes a provider of this same database type.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.database.PersonalAccountDatabase;
import net.calmelor.feature.personal_account_impl.domain.database.factory.PersonalAccountMigrationsFactory;

public final class PersonalAccountModule_Companion_ProvidePersonalAccountDatabaseFactory implements Factory<PersonalAccountDatabase> {
  private final Provider<Context> contextProvider;

  /**
   * Not called until get(), so constructing this factory creates no migrations factory.
   */
  private final Provider<PersonalAccountMigrationsFactory> factoryProvider;

  private PersonalAccountModule_Companion_ProvidePersonalAccountDatabaseFactory(
      Provider<Context> contextProvider, Provider<PersonalAccountMigrationsFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PersonalAccountDatabase get() {
    // Java evaluates arguments left to right, so on each get() the Context provider is called
    // before the migrations factory provider.
    return providePersonalAccountDatabase(contextProvider.get(), factoryProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvidePersonalAccountDatabaseFactory create(
      Provider<Context> contextProvider, Provider<PersonalAccountMigrationsFactory> factoryProvider) {
    return new PersonalAccountModule_Companion_ProvidePersonalAccountDatabaseFactory(contextProvider, factoryProvider);
  }

  public static PersonalAccountDatabase providePersonalAccountDatabase(Context context,
      PersonalAccountMigrationsFactory factory) {
    // A null database from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.providePersonalAccountDatabase(context, factory));
  }
}
