/*
 * Supplies a ParkingInfoDao to Dagger by fetching a YardDatabase from its provider and passing it
 * to DatabaseModule.Companion.provideParkingInfoDao. Every get() call repeats both steps, because
 * the factory stores nothing after construction except the provider.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao;
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class DatabaseModule_Companion_ProvideParkingInfoDaoFactory implements Factory<ParkingInfoDao> {
  private final Provider<YardDatabase> yardDatabaseProvider;

  private DatabaseModule_Companion_ProvideParkingInfoDaoFactory(
      Provider<YardDatabase> yardDatabaseProvider) {
    this.yardDatabaseProvider = yardDatabaseProvider;
  }

  @Override
  public ParkingInfoDao get() {
    return provideParkingInfoDao(yardDatabaseProvider.get());
  }

  /**
   * This is the only public way to obtain the factory, because its constructor is private.
   */
  public static DatabaseModule_Companion_ProvideParkingInfoDaoFactory create(
      Provider<YardDatabase> yardDatabaseProvider) {
    return new DatabaseModule_Companion_ProvideParkingInfoDaoFactory(yardDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides makes a null DAO from the module throw a NullPointerException here.
   */
  public static ParkingInfoDao provideParkingInfoDao(YardDatabase yardDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideParkingInfoDao(yardDatabase));
  }
}
