/*
 * Builds a UserDevicesFeatureApi for injection: get() pulls the Application from the stored
 * provider and passes it through the static provideUserDevicesFeatureApi, which delegates to the
 * module Companion and rejects a null result.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideUserDevicesFeatureApiFactory implements Factory<UserDevicesFeatureApi> {
    /**
     * Held unresolved; the Application is requested only when get() runs.
     */
    private final Provider<Application> applicationProvider;

    private LogoutInteractionModule_Companion_ProvideUserDevicesFeatureApiFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserDevicesFeatureApi get() {
        return provideUserDevicesFeatureApi(applicationProvider.get());
    }

    public static LogoutInteractionModule_Companion_ProvideUserDevicesFeatureApiFactory create(Provider<Application> applicationProvider) {
        // The constructor is private, so this is the only way to build the factory.
        return new LogoutInteractionModule_Companion_ProvideUserDevicesFeatureApiFactory(applicationProvider);
    }

    public static UserDevicesFeatureApi provideUserDevicesFeatureApi(Application application) {
        // A null from the module method ends in NullPointerException rather than being injected.
        return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideUserDevicesFeatureApi(application));
    }
}
