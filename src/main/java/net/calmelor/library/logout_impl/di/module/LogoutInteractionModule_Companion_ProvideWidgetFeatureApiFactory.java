/*
 * Supplies a WidgetFeatureApi: each get() takes the Application from applicationProvider, passes
 * it to the module Companion's provideWidgetFeatureApi and returns the result only if it is
 * non-null.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.widget_api.WidgetFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideWidgetFeatureApiFactory implements Factory<WidgetFeatureApi> {
    private final Provider<Application> applicationProvider;

    private LogoutInteractionModule_Companion_ProvideWidgetFeatureApiFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WidgetFeatureApi get() {
        // The class holds no state beyond the provider, so repeated calls each run the module
        // method separately.
        return provideWidgetFeatureApi(applicationProvider.get());
    }

    public static LogoutInteractionModule_Companion_ProvideWidgetFeatureApiFactory create(Provider<Application> applicationProvider) {
        // Sole entry point for creating the factory, since the constructor is private.
        return new LogoutInteractionModule_Companion_ProvideWidgetFeatureApiFactory(applicationProvider);
    }

    public static WidgetFeatureApi provideWidgetFeatureApi(Application application) {
        return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideWidgetFeatureApi(application));
    }
}
