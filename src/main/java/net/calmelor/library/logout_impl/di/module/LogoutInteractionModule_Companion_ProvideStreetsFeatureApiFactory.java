/*
 * Supplies a StreetsFeatureApi by taking the Application from its provider on each get() call and
 * handing it to the module Companion's provideStreetsFeatureApi, whose result is null-checked
 * before it is returned.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideStreetsFeatureApiFactory implements Factory<StreetsFeatureApi> {
    private final Provider<Application> applicationProvider;

    private LogoutInteractionModule_Companion_ProvideStreetsFeatureApiFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StreetsFeatureApi get() {
        // The provider is read only here, not in the constructor, and nothing is cached, so each
        // call reaches the module method again.
        return provideStreetsFeatureApi(applicationProvider.get());
    }

    public static LogoutInteractionModule_Companion_ProvideStreetsFeatureApiFactory create(Provider<Application> applicationProvider) {
        return new LogoutInteractionModule_Companion_ProvideStreetsFeatureApiFactory(applicationProvider);
    }

    public static StreetsFeatureApi provideStreetsFeatureApi(Application application) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideStreetsFeatureApi(application));
    }
}
