/*
 * Supplies an AppealAttachmentDao by resolving a ZhkhDatabase through databaseProvider on each get
 * and handing it to DatabaseModule.Companion.provideAppealAttachmentDao. create only wraps the
 * provider; nothing is resolved until get is called.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.ZhkhDatabase;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAttachmentDao;

public final class DatabaseModule_Companion_ProvideAppealAttachmentDaoFactory implements Factory<AppealAttachmentDao> {
  private final Provider<ZhkhDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideAppealAttachmentDaoFactory(
      Provider<ZhkhDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppealAttachmentDao get() {
    return provideAppealAttachmentDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideAppealAttachmentDaoFactory create(
      Provider<ZhkhDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideAppealAttachmentDaoFactory(databaseProvider);
  }

  public static AppealAttachmentDao provideAppealAttachmentDao(ZhkhDatabase database) {
    // A null result from the module method is turned into a NullPointerException here instead of
    // being returned to the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideAppealAttachmentDao(database));
  }
}
