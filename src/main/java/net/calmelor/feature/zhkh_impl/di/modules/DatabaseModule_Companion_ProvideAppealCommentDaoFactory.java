/*
 * Supplies an AppealCommentDao from a ZhkhDatabase. get resolves the database on each call, and
 * the static provideAppealCommentDao delegates to DatabaseModule.Companion for callers that
 * already hold a database.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao;

public final class DatabaseModule_Companion_ProvideAppealCommentDaoFactory implements Factory<AppealCommentDao> {
  private final Provider<ZhkhDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideAppealCommentDaoFactory(
      Provider<ZhkhDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppealCommentDao get() {
    return provideAppealCommentDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideAppealCommentDaoFactory create(
      Provider<ZhkhDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideAppealCommentDaoFactory(databaseProvider);
  }

  public static AppealCommentDao provideAppealCommentDao(ZhkhDatabase database) {
    // checkNotNullFromProvides makes a null from the module method fail immediately with
    // NullPointerException, not later where the DAO is used.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideAppealCommentDao(database));
  }
}
