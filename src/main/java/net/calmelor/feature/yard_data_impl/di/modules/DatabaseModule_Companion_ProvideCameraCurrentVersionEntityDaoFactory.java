/*
 * Supplies a CameraCurrentVersionDao to Dagger. It pulls a YardDatabase from the injected provider
 * and hands it to DatabaseModule.Companion.provideCameraCurrentVersionEntityDao. get() repeats
 * this on every call and adds no caching of its own, so any reuse depends on how the database
 * provider and the module behave.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideCameraCurrentVersionEntityDaoFactory implements Factory<CameraCurrentVersionDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideCameraCurrentVersionEntityDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public CameraCurrentVersionDao get() {
    return provideCameraCurrentVersionEntityDao(yardDatabaseProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to obtain an instance.
   */
  public static DatabaseModule_Companion_ProvideCameraCurrentVersionEntityDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideCameraCurrentVersionEntityDaoFactory(yardDatabaseProvider);
  }

  public static CameraCurrentVersionDao provideCameraCurrentVersionEntityDao(
      YardDatabase yardDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideCameraCurrentVersionEntityDao(yardDatabase));
  }
}
