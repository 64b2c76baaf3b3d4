/*
 * Builds an AccessCodeDao by taking a TdDatabase from its provider and passing it to
 * DatabaseModule.Companion.provideAccessCodeDao; each get repeats both steps.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.db.TdDatabase;
import net.calmelor.feature.call_impl.db.dao.AccessCodeDao;

public final class DatabaseModule_Companion_ProvideAccessCodeDaoFactory implements Factory<AccessCodeDao> {
  /**
   * Queried on every get, so the database's lifetime is decided by this provider, not by the
   * factory.
   */
  private final Provider<TdDatabase> tdDatabaseProvider;

  private DatabaseModule_Companion_ProvideAccessCodeDaoFactory(
      Provider<TdDatabase> tdDatabaseProvider) {
    this.tdDatabaseProvider = tdDatabaseProvider;
  }

  @Override
  public AccessCodeDao get() {
    return provideAccessCodeDao(tdDatabaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideAccessCodeDaoFactory create(
      Provider<TdDatabase> tdDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideAccessCodeDaoFactory(tdDatabaseProvider);
  }

  public static AccessCodeDao provideAccessCodeDao(TdDatabase tdDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null DAO is never handed out.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideAccessCodeDao(tdDatabase));
  }
}
