/*
 * Supplies a CameraNewVersionDao to Dagger by taking a YardDatabase from its provider and passing
 * it to DatabaseModule.Companion.provideCameraNewVersionEntityDao. Each get() call reads the
 * provider again and calls the module again, with no caching here.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideCameraNewVersionEntityDaoFactory implements Factory<CameraNewVersionDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideCameraNewVersionEntityDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public CameraNewVersionDao get() {
    return provideCameraNewVersionEntityDao(yardDatabaseProvider.get());
  }

  /**
   * This is the only entry point, because the constructor is private.
   */
  public static DatabaseModule_Companion_ProvideCameraNewVersionEntityDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideCameraNewVersionEntityDaoFactory(yardDatabaseProvider);
  }

  /**
   * Callers that already hold a database can use this static method directly and skip the
   * provider. A null result from the module throws a NullPointerException instead of being
   * returned.
   */
  public static CameraNewVersionDao provideCameraNewVersionEntityDao(YardDatabase yardDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideCameraNewVersionEntityDao(yardDatabase));
  }
}
