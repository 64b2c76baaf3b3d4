/*
 * Produces a PersonalizationStatusDao by pulling a PersonalizationDatabase from its provider and
 * passing it to the companion module's providePersonalizationStatusDao.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDatabase;
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationStatusDao;

public final class PersonalizationFeatureModule_Companion_ProvidePersonalizationStatusDaoFactory implements Factory<PersonalizationStatusDao> {
  /**
   * Whether this DAO and the other DAO share one database object depends on the provider passed to
   * create, not on this class.
   */
  private final Provider<PersonalizationDatabase> personalizationDatabaseProvider;

  private PersonalizationFeatureModule_Companion_ProvidePersonalizationStatusDaoFactory(
      Provider<PersonalizationDatabase> personalizationDatabaseProvider) {
    this.personalizationDatabaseProvider = personalizationDatabaseProvider;
  }

  @Override
  public PersonalizationStatusDao get() {
    // Each call fetches the database again and calls the module method again, because this class
    // holds no result of its own.
    return providePersonalizationStatusDao(personalizationDatabaseProvider.get());
  }

  public static PersonalizationFeatureModule_Companion_ProvidePersonalizationStatusDaoFactory create(
      Provider<PersonalizationDatabase> personalizationDatabaseProvider) {
    return new PersonalizationFeatureModule_Companion_ProvidePersonalizationStatusDaoFactory(personalizationDatabaseProvider);
  }

  public static PersonalizationStatusDao providePersonalizationStatusDao(
      PersonalizationDatabase personalizationDatabase) {
    // If the module method returns null, this throws a NullPointerException rather than handing
    // back a null DAO.
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.providePersonalizationStatusDao(personalizationDatabase));
  }
}
