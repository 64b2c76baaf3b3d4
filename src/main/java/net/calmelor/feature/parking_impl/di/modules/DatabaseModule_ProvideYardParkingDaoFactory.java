/*
 * Supplies YardParkingDao for Dagger by passing a ParkingDatabase from dbProvider to
 * DatabaseModule.provideYardParkingDao.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao;

public final class DatabaseModule_ProvideYardParkingDaoFactory implements Factory<YardParkingDao> {
    private final DatabaseModule module;

    private final Provider<ParkingDatabase> dbProvider;

    private DatabaseModule_ProvideYardParkingDaoFactory(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public YardParkingDao get() {
        // Each get resolves the database anew and calls the module again; this factory holds no
        // DAO of its own.
        return provideYardParkingDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProvideYardParkingDaoFactory create(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        return new DatabaseModule_ProvideYardParkingDaoFactory(module, dbProvider);
    }

    public static YardParkingDao provideYardParkingDao(DatabaseModule instance, ParkingDatabase db) {
        // Static so callers holding a module and a database can get the DAO without a factory; a
        // null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideYardParkingDao(db));
    }
}
