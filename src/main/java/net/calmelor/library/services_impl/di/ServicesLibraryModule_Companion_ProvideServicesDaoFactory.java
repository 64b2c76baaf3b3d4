/*
 * Supplies a ServicesDao by taking a ServicesDatabase from its provider and passing it to
 * ServicesLibraryModule.Companion.provideServicesDao. The static method does the same for a
 * database the caller already has.
 */
package net.calmelor.library.services_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.services_impl.data.db.ServicesDao;
import net.calmelor.library.services_impl.data.db.ServicesDatabase;

public final class ServicesLibraryModule_Companion_ProvideServicesDaoFactory implements Factory<ServicesDao> {
  /**
   * Despite the name appDatabaseProvider, this holds a provider of ServicesDatabase, which is the
   * type the DAO is taken from.
   */
  private final Provider<ServicesDatabase> appDatabaseProvider;

  private ServicesLibraryModule_Companion_ProvideServicesDaoFactory(
      Provider<ServicesDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database provider is resolved on every call, and nothing is cached here.
   */
  @Override
  public ServicesDao get() {
    return provideServicesDao(appDatabaseProvider.get());
  }

  public static ServicesLibraryModule_Companion_ProvideServicesDaoFactory create(
      Provider<ServicesDatabase> appDatabaseProvider) {
    return new ServicesLibraryModule_Companion_ProvideServicesDaoFactory(appDatabaseProvider);
  }

  /**
   * A null result from the module method throws NullPointerException instead of being returned.
   */
  public static ServicesDao provideServicesDao(ServicesDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(ServicesLibraryModule.Companion.provideServicesDao(appDatabase));
  }
}
