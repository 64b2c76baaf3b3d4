/*
 * Produces a StreetsDao from a StreetsDatabase supplied by another provider. create wraps that
 * provider. get resolves the database and passes it to StreetsModule.Companion.provideStreetsDao
 * through the static provideStreetsDao, which checks the result for null.
 */
package net.calmelor.feature.streets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.streets_impl.database.StreetsDao;
import net.calmelor.feature.streets_impl.database.StreetsDatabase;

public final class StreetsModule_Companion_ProvideStreetsDaoFactory implements Factory<StreetsDao> {
    private final Provider<StreetsDatabase> streetsDatabaseProvider;

    private StreetsModule_Companion_ProvideStreetsDaoFactory(Provider<StreetsDatabase> provider) {
        this.streetsDatabaseProvider = provider;
    }

    @Override
    public StreetsDao get() {
        // The database provider is resolved before the module method runs, so getting a dao always
        // means getting a StreetsDatabase first.
        return provideStreetsDao(this.streetsDatabaseProvider.get());
    }

    public static StreetsModule_Companion_ProvideStreetsDaoFactory create(Provider<StreetsDatabase> provider) {
        return new StreetsModule_Companion_ProvideStreetsDaoFactory(provider);
    }

    public static StreetsDao provideStreetsDao(StreetsDatabase streetsDatabase) {
        // Throws NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideStreetsDao(streetsDatabase));
    }
}
