/*
 * Yields a HandsetStatusDao by resolving a TdDatabase from its provider and passing it to
 * DatabaseModule.Companion.provideHandsetStatusDao, repeating both steps on each get.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.db.TdDatabase;
import net.calmelor.feature.call_impl.db.dao.HandsetStatusDao;

public final class DatabaseModule_Companion_ProvideHandsetStatusDaoFactory implements Factory<HandsetStatusDao> {
  /**
   * Resolved per call; the factory never stores the database itself.
   */
  private final Provider<TdDatabase> tdDatabaseProvider;

  private DatabaseModule_Companion_ProvideHandsetStatusDaoFactory(
      Provider<TdDatabase> tdDatabaseProvider) {
    this.tdDatabaseProvider = tdDatabaseProvider;
  }

  @Override
  public HandsetStatusDao get() {
    return provideHandsetStatusDao(tdDatabaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideHandsetStatusDaoFactory create(
      Provider<TdDatabase> tdDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideHandsetStatusDaoFactory(tdDatabaseProvider);
  }

  /**
   * Static so the module method can be invoked with a ready database and no factory instance; a
   * null result raises NullPointerException.
   */
  public static HandsetStatusDao provideHandsetStatusDao(TdDatabase tdDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideHandsetStatusDao(tdDatabase));
  }
}
