/*
 * Supplies an AppealDao by resolving a ZhkhDatabase through databaseProvider on each get and
 * passing it to DatabaseModule.Companion.provideAppealDao.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao;

public final class DatabaseModule_Companion_ProvideAppealDaoFactory implements Factory<AppealDao> {
  private final Provider<ZhkhDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideAppealDaoFactory(
      Provider<ZhkhDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppealDao get() {
    return provideAppealDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideAppealDaoFactory create(
      Provider<ZhkhDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideAppealDaoFactory(databaseProvider);
  }

  public static AppealDao provideAppealDao(ZhkhDatabase database) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // callers receive either a DAO or an exception.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideAppealDao(database));
  }
}
