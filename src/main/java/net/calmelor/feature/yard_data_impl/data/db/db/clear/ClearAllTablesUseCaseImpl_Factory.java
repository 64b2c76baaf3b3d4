/*
 * Builds ClearAllTablesUseCaseImpl objects around a YardDatabase. create stores the database
 * provider. Each get() reads the database from the provider at that moment and passes it through
 * newInstance to the use case constructor. The use case gets whatever instance the provider
 * returns, shared or new depending on how the database is bound.
 */
package net.calmelor.feature.yard_data_impl.data.db.db.clear;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabase;

public final class ClearAllTablesUseCaseImpl_Factory implements Factory<ClearAllTablesUseCaseImpl> {
    private final Provider<YardDatabase> yardDatabaseProvider;

    private ClearAllTablesUseCaseImpl_Factory(Provider<YardDatabase> yardDatabaseProvider) {
        this.yardDatabaseProvider = yardDatabaseProvider;
    }

    @Override
    public ClearAllTablesUseCaseImpl get() {
        return newInstance(yardDatabaseProvider.get());
    }

    public static ClearAllTablesUseCaseImpl_Factory create(Provider<YardDatabase> yardDatabaseProvider) {
        return new ClearAllTablesUseCaseImpl_Factory(yardDatabaseProvider);
    }

    /**
     * Static proxy for the constructor
     * {@link ClearAllTablesUseCaseImpl#ClearAllTablesUseCaseImpl(YardDatabase)}.
     */
    public static ClearAllTablesUseCaseImpl newInstance(YardDatabase yardDatabaseProvider) {
        return new ClearAllTablesUseCaseImpl(yardDatabaseProvider);
    }
}
