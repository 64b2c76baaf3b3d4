/*
 * Supplies MonitoringDao for Dagger by taking a ParkingDatabase from dbProvider and passing it to
 * DatabaseModule.provideMonitoringDao.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;
import net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao;

public final class DatabaseModule_ProvideMonitoringDaoFactory implements Factory<MonitoringDao> {
    private final DatabaseModule module;

    private final Provider<ParkingDatabase> dbProvider;

    private DatabaseModule_ProvideMonitoringDaoFactory(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public MonitoringDao get() {
        // Every get fetches the database and calls the module again; this factory keeps no DAO
        // between calls.
        return provideMonitoringDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProvideMonitoringDaoFactory create(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        return new DatabaseModule_ProvideMonitoringDaoFactory(module, dbProvider);
    }

    /**
     * Static so the module method can be called directly with a database at hand; a null return
     * throws NullPointerException instead of being passed on.
     */
    public static MonitoringDao provideMonitoringDao(DatabaseModule instance, ParkingDatabase db) {
        return Preconditions.checkNotNullFromProvides(instance.provideMonitoringDao(db));
    }
}
