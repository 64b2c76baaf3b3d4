/*
 * Hands out a PersonalizationDao by taking a PersonalizationDatabase from its provider and passing
 * it to the companion module's providePersonalizationDao.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDao;
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDatabase;

public final class PersonalizationFeatureModule_Companion_ProvidePersonalizationDaoFactory implements Factory<PersonalizationDao> {
  /**
   * The only input is the database, so the DAO this factory returns comes from whatever database
   * the graph supplies.
   */
  private final Provider<PersonalizationDatabase> personalizationDatabaseProvider;

  private PersonalizationFeatureModule_Companion_ProvidePersonalizationDaoFactory(
      Provider<PersonalizationDatabase> personalizationDatabaseProvider) {
    this.personalizationDatabaseProvider = personalizationDatabaseProvider;
  }

  @Override
  public PersonalizationDao get() {
    // The database is fetched before the module method runs, and nothing is cached here, so each
    // call asks the database provider again.
    return providePersonalizationDao(personalizationDatabaseProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvidePersonalizationDaoFactory create(
      Provider<PersonalizationDatabase> personalizationDatabaseProvider) {
    return new PersonalizationFeatureModule_Companion_ProvidePersonalizationDaoFactory(personalizationDatabaseProvider);
  }

  public static PersonalizationDao providePersonalizationDao(
      PersonalizationDatabase personalizationDatabase) {
    // A null DAO from the module method becomes a NullPointerException thrown here.
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.providePersonalizationDao(personalizationDatabase));
  }
}
