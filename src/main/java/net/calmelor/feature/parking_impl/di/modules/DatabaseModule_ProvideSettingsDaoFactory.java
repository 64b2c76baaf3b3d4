/*
 * Supplies SettingsDao for Dagger: get pulls a ParkingDatabase from dbProvider and passes it to
 * DatabaseModule.provideSettingsDao.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;
import net.calmelor.feature.parking_impl.core.db.settings.SettingsDao;

public final class DatabaseModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
    private final DatabaseModule module;

    private final Provider<ParkingDatabase> dbProvider;

    private DatabaseModule_ProvideSettingsDaoFactory(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public SettingsDao get() {
        return provideSettingsDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProvideSettingsDaoFactory create(DatabaseModule module,
            Provider<ParkingDatabase> dbProvider) {
        // Construction only stores the module and provider; no database is fetched until get is
        // called.
        return new DatabaseModule_ProvideSettingsDaoFactory(module, dbProvider);
    }

    public static SettingsDao provideSettingsDao(DatabaseModule instance, ParkingDatabase db) {
        // Returns the module's DAO unchanged once checkNotNullFromProvides confirms it is not
        // null, and throws NullPointerException otherwise.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(db));
    }
}
