/*
 * Builds the BalanceDatabase by fetching a Context and a BalanceMigrationsFactory from their
 * providers and passing both to BalanceModule.Companion.provideBalanceDB. The factory keeps only
 * the two providers and no result, so each get() asks both providers again and calls the module
 * method anew.
 */
package net.calmelor.feature.balance_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.balance_impl.database.BalanceDatabase;
import net.calmelor.feature.balance_impl.database.BalanceMigrationsFactory;

public final class BalanceModule_Companion_ProvideBalanceDBFactory implements Factory<BalanceDatabase> {
    private final Provider<Context> contextProvider;

    private final Provider<BalanceMigrationsFactory> factoryProvider;

    private BalanceModule_Companion_ProvideBalanceDBFactory(Provider<Context> contextProvider,
                                                            Provider<BalanceMigrationsFactory> factoryProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public BalanceDatabase get() {
        // Context is fetched first, then the migrations factory, matching the parameter order of
        // provideBalanceDB.
        return provideBalanceDB(contextProvider.get(), factoryProvider.get());
    }

    public static BalanceModule_Companion_ProvideBalanceDBFactory create(Provider<Context> contextProvider,
                                                                         Provider<BalanceMigrationsFactory> factoryProvider) {
        return new BalanceModule_Companion_ProvideBalanceDBFactory(contextProvider, factoryProvider);
    }

    public static BalanceDatabase provideBalanceDB(Context context, BalanceMigrationsFactory factory) {
        // A null database from the module method makes checkNotNullFromProvides throw rather than
        // pass null on to callers.
        return Preconditions.checkNotNullFromProvides(BalanceModule.Companion.provideBalanceDB(context, factory));
    }
}
