/*
 * Supplies the ParkingDatabase for Dagger by calling DatabaseModule.provideDatabase with a Context
 * taken from the stored Provider.
 */
package net.calmelor.feature.parking_impl.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.db.ParkingDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<ParkingDatabase> {
    private final DatabaseModule module;

    private final Provider<Context> contextProvider;

    private DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ParkingDatabase get() {
        // Nothing is cached here: every get fetches a Context and calls the module method again,
        // so this factory alone does not keep a single database.
        return provideDatabase(module, contextProvider.get());
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
            Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
    }

    public static ParkingDatabase provideDatabase(DatabaseModule instance, Context context) {
        // checkNotNullFromProvides turns a null result from the module into a NullPointerException
        // here, so consumers never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
    }
}
