/*
 * Supplies a HomeCameraDao to Dagger. get() asks the provider for a YardDatabase and forwards it
 * to DatabaseModule.Companion.provideHomeCameraDao. No result is stored here, so each call goes
 * back through both the provider and the module.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideHomeCameraDaoFactory implements Factory<HomeCameraDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideHomeCameraDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public HomeCameraDao get() {
    return provideHomeCameraDao(yardDatabaseProvider.get());
  }

  /**
   * This is the only way to create the factory, because its constructor is private.
   */
  public static DatabaseModule_Companion_ProvideHomeCameraDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideHomeCameraDaoFactory(yardDatabaseProvider);
  }

  /**
   * The module's return value goes through checkNotNullFromProvides, so a null DAO throws a
   * NullPointerException at this point.
   */
  public static HomeCameraDao provideHomeCameraDao(YardDatabase yardDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideHomeCameraDao(yardDatabase));
  }
}
