/*
 * Supplies a UserSessionFeatureApi: get() resolves the Application from appProvider and passes it
 * to provideUserSessionFeatureApi, which calls the module Companion and null-checks what it
 * returns.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
    private final Provider<Application> appProvider;

    private LogoutInteractionModule_Companion_ProvideUserSessionFeatureApiFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public UserSessionFeatureApi get() {
        // Each call resolves the provider and calls the module method anew; this class keeps no
        // instance between calls.
        return provideUserSessionFeatureApi(appProvider.get());
    }

    public static LogoutInteractionModule_Companion_ProvideUserSessionFeatureApiFactory create(
            Provider<Application> appProvider) {
        return new LogoutInteractionModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
    }

    public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
        // Usable without a factory instance when an Application is already at hand; it still
        // throws NullPointerException on a null result.
        return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideUserSessionFeatureApi(app));
    }
}
