/*
 * Supplies FavoriteParkingDao for Dagger: get first resolves a ParkingDatabase from dbProvider,
 * then asks DatabaseModule.provideFavoriteParkingDao for the DAO of that database.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao;

public final class DatabaseModule_ProvideFavoriteParkingDaoFactory implements Factory<FavoriteParkingDao> {
    private final DatabaseModule module;

    private final Provider<ParkingDatabase> dbProvider;

    private DatabaseModule_ProvideFavoriteParkingDaoFactory(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public FavoriteParkingDao get() {
        // The database is resolved before the module is called, so an exception from dbProvider
        // ends the call before the module method runs.
        return provideFavoriteParkingDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProvideFavoriteParkingDaoFactory create(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        return new DatabaseModule_ProvideFavoriteParkingDaoFactory(module, dbProvider);
    }

    public static FavoriteParkingDao provideFavoriteParkingDao(DatabaseModule instance,
            ParkingDatabase db) {
        // A null DAO from the module becomes a NullPointerException rather than being handed to
        // consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoriteParkingDao(db));
    }
}
