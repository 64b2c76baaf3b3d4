/*
 * Produces a StreetsDatabase from a Context and a StreetsDatabaseMigrationsFactory, each held
 * behind its own Provider. create takes them in that order. get resolves both and passes them to
 * StreetsModule.Companion.provideStreetsDatabase through the static provideStreetsDatabase, which
 * refuses a null result.
 */
package net.calmelor.feature.streets_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.streets_impl.database.StreetsDatabase;
import net.calmelor.feature.streets_impl.database.factory.StreetsDatabaseMigrationsFactory;

public final class StreetsModule_Companion_ProvideStreetsDatabaseFactory implements Factory<StreetsDatabase> {
    private final Provider<Context> contextProvider;
    private final Provider<StreetsDatabaseMigrationsFactory> factoryProvider;

    /**
     * The Context provider comes first and the migrations factory provider second, matching create
     * and the argument order of provideStreetsDatabase.
     */
    private StreetsModule_Companion_ProvideStreetsDatabaseFactory(Provider<Context> provider, Provider<StreetsDatabaseMigrationsFactory> provider2) {
        this.contextProvider = provider;
        this.factoryProvider = provider2;
    }

    @Override
    public StreetsDatabase get() {
        // Both providers are read on every call, and no database is held here. Whether repeated
        // calls return the same instance depends on the providers and the module method, not on
        // this class.
        return provideStreetsDatabase(this.contextProvider.get(), this.factoryProvider.get());
    }

    public static StreetsModule_Companion_ProvideStreetsDatabaseFactory create(Provider<Context> provider, Provider<StreetsDatabaseMigrationsFactory> provider2) {
        return new StreetsModule_Companion_ProvideStreetsDatabaseFactory(provider, provider2);
    }

    public static StreetsDatabase provideStreetsDatabase(Context context, StreetsDatabaseMigrationsFactory streetsDatabaseMigrationsFactory) {
        // A null from the module leads to a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideStreetsDatabase(context, streetsDatabaseMigrationsFactory));
    }
}
