/*
 * Supplies an AppealAccessDao. Each get asks databaseProvider for a ZhkhDatabase and passes it to
 * DatabaseModule.Companion.provideAppealAccessDao. The static method lets a caller that already
 * holds the database skip the provider.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao;

public final class DatabaseModule_Companion_ProvideAppealAccessDaoFactory implements Factory<AppealAccessDao> {
  private final Provider<ZhkhDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideAppealAccessDaoFactory(
      Provider<ZhkhDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppealAccessDao get() {
    // The database is resolved again on every call; whether that is the same instance depends on
    // how the database binding is scoped.
    return provideAppealAccessDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideAppealAccessDaoFactory create(
      Provider<ZhkhDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideAppealAccessDaoFactory(databaseProvider);
  }

  public static AppealAccessDao provideAppealAccessDao(ZhkhDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideAppealAccessDao(database));
  }
}
