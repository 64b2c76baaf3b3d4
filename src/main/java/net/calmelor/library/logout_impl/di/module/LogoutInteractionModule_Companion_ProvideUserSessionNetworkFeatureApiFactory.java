/*
 * Provides a UserSessionNetworkFeatureApi by reading the Application from appProvider at get()
 * time and routing it through the static provideUserSessionNetworkFeatureApi to the module
 * Companion, with a null check on the outcome.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideUserSessionNetworkFeatureApiFactory implements Factory<UserSessionNetworkFeatureApi> {
    /**
     * Stored as a provider rather than an Application, so resolution waits until the value is
     * first asked for.
     */
    private final Provider<Application> appProvider;

    private LogoutInteractionModule_Companion_ProvideUserSessionNetworkFeatureApiFactory(
            Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public UserSessionNetworkFeatureApi get() {
        return provideUserSessionNetworkFeatureApi(appProvider.get());
    }

    public static LogoutInteractionModule_Companion_ProvideUserSessionNetworkFeatureApiFactory create(
            Provider<Application> appProvider) {
        return new LogoutInteractionModule_Companion_ProvideUserSessionNetworkFeatureApiFactory(appProvider);
    }

    public static UserSessionNetworkFeatureApi provideUserSessionNetworkFeatureApi(Application app) {
        // Returns the module's value unchanged unless it is null, in which case
        // NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideUserSessionNetworkFeatureApi(app));
    }
}
