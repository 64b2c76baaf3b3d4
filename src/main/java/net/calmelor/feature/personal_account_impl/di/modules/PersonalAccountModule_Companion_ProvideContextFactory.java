/*
 * Supplies the Context for the personal account dependency graph. It asks its Application provider
 * for the application and passes it through PersonalAccountModule.Companion.provideContext. If
 * that method returns null, checkNotNullFromProvides throws instead of letting null be injected.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalAccountModule_Companion_ProvideContextFactory implements Factory<Context> {
    private final Provider<Application> appProvider;

    private PersonalAccountModule_Companion_ProvideContextFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        // Nothing is cached here: every get() asks appProvider again and calls the module method
        // again.
        return provideContext(appProvider.get());
    }

    public static PersonalAccountModule_Companion_ProvideContextFactory create(Provider<Application> appProvider) {
        return new PersonalAccountModule_Companion_ProvideContextFactory(appProvider);
    }

    public static Context provideContext(Application app) {
        return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideContext(app));
    }
}
