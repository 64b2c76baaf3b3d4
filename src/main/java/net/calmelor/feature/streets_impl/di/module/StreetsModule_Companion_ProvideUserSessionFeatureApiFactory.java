/*
 * Supplies a UserSessionFeatureApi built from the Application. create stores the Application
 * provider. get resolves it and passes it to StreetsModule.Companion.provideUserSessionFeatureApi
 * through the static provideUserSessionFeatureApi, which code holding an Application can also call
 * directly.
 */
package net.calmelor.feature.streets_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class StreetsModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
    private final Provider<Application> applicationProvider;

    private StreetsModule_Companion_ProvideUserSessionFeatureApiFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public UserSessionFeatureApi get() {
        // The Application is read from its provider each time, and no result is stored between
        // calls.
        return provideUserSessionFeatureApi(this.applicationProvider.get());
    }

    public static StreetsModule_Companion_ProvideUserSessionFeatureApiFactory create(Provider<Application> provider) {
        return new StreetsModule_Companion_ProvideUserSessionFeatureApiFactory(provider);
    }

    public static UserSessionFeatureApi provideUserSessionFeatureApi(Application application) {
        // A null from the module is turned into a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideUserSessionFeatureApi(application));
    }
}
