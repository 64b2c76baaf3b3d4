/*
 * Supplies ParkingManagementDao for Dagger by combining the stored DatabaseModule with a
 * ParkingDatabase taken from dbProvider and calling provideParkingManagementDao.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao;

public final class DatabaseModule_ProvideParkingManagementDaoFactory implements Factory<ParkingManagementDao> {
    private final DatabaseModule module;

    private final Provider<ParkingDatabase> dbProvider;

    private DatabaseModule_ProvideParkingManagementDaoFactory(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ParkingManagementDao get() {
        // The provider is queried on each call, so the DAO comes from whatever database instance
        // dbProvider yields at that moment.
        return provideParkingManagementDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProvideParkingManagementDaoFactory create(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        return new DatabaseModule_ProvideParkingManagementDaoFactory(module, dbProvider);
    }

    public static ParkingManagementDao provideParkingManagementDao(DatabaseModule instance,
            ParkingDatabase db) {
        // A null from the module stops here with a NullPointerException, so consumers can rely on
        // a non-null DAO.
        return Preconditions.checkNotNullFromProvides(instance.provideParkingManagementDao(db));
    }
}
