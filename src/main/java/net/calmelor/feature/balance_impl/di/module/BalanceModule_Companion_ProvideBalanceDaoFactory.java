/*
 * Obtains a BalanceDao by getting a BalanceDatabase from its provider and passing it to
 * BalanceModule.Companion.provideBalanceDao, so the DAO comes from whatever database that provider
 * yields.
 */
package net.calmelor.feature.balance_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.database.BalanceDao;
import net.calmelor.feature.balance_impl.database.BalanceDatabase;

public final class BalanceModule_Companion_ProvideBalanceDaoFactory implements Factory<BalanceDao> {
    private final Provider<BalanceDatabase> dbProvider;

    private BalanceModule_Companion_ProvideBalanceDaoFactory(Provider<BalanceDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public BalanceDao get() {
        // Each call pulls the database from dbProvider again; this factory caches no DAO.
        return provideBalanceDao(dbProvider.get());
    }

    public static BalanceModule_Companion_ProvideBalanceDaoFactory create(Provider<BalanceDatabase> dbProvider) {
        return new BalanceModule_Companion_ProvideBalanceDaoFactory(dbProvider);
    }

    public static BalanceDao provideBalanceDao(BalanceDatabase db) {
        // Throws instead of returning null.
        return Preconditions.checkNotNullFromProvides(BalanceModule.Companion.provideBalanceDao(db));
    }
}
