/*
 * Supplies ParkingDao for Dagger: get resolves a ParkingDatabase through dbProvider and hands it,
 * together with the module, to provideParkingDao.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao;

public final class DatabaseModule_ProvideParkingDaoFactory implements Factory<ParkingDao> {
    private final DatabaseModule module;

    private final Provider<ParkingDatabase> dbProvider;

    private DatabaseModule_ProvideParkingDaoFactory(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ParkingDao get() {
        return provideParkingDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProvideParkingDaoFactory create(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        // create only stores its arguments; neither the module nor the provider is touched until
        // get runs.
        return new DatabaseModule_ProvideParkingDaoFactory(module, dbProvider);
    }

    public static ParkingDao provideParkingDao(DatabaseModule instance, ParkingDatabase db) {
        // checkNotNullFromProvides throws NullPointerException if DatabaseModule.provideParkingDao
        // returns null, so every returned DAO is non-null.
        return Preconditions.checkNotNullFromProvides(instance.provideParkingDao(db));
    }
}
