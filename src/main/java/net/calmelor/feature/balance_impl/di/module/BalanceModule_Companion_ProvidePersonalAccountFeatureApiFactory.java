/*
 * Produces the PersonalAccountFeatureApi from the Application: get() reads the Application from
 * its provider and passes it to BalanceModule.Companion.providePersonalAccountFeatureApi, whose
 * result must be non-null.
 */
package net.calmelor.feature.balance_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;

public final class BalanceModule_Companion_ProvidePersonalAccountFeatureApiFactory implements Factory<PersonalAccountFeatureApi> {
    /**
     * Resolved only inside get(); the constructor stores the provider and nothing else.
     */
    private final Provider<Application> appProvider;

    private BalanceModule_Companion_ProvidePersonalAccountFeatureApiFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public PersonalAccountFeatureApi get() {
        return providePersonalAccountFeatureApi(appProvider.get());
    }

    public static BalanceModule_Companion_ProvidePersonalAccountFeatureApiFactory create(Provider<Application> appProvider) {
        return new BalanceModule_Companion_ProvidePersonalAccountFeatureApiFactory(appProvider);
    }

    public static PersonalAccountFeatureApi providePersonalAccountFeatureApi(Application app) {
        // checkNotNullFromProvides throws a NullPointerException when the module method yields
        // null, so a null API never reaches callers.
        return Preconditions.checkNotNullFromProvides(BalanceModule.Companion.providePersonalAccountFeatureApi(app));
    }
}
