/*
 * Provides a YardFeatureApi by resolving the Application on each get() call and passing it to
 * provideYardFeatureApi, which calls the module Companion and refuses a null result.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_api.YardFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideYardFeatureApiFactory implements Factory<YardFeatureApi> {
    private final Provider<Application> applicationProvider;

    private LogoutInteractionModule_Companion_ProvideYardFeatureApiFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public YardFeatureApi get() {
        // The Application is requested here rather than in the constructor, and the result is not
        // kept.
        return provideYardFeatureApi(applicationProvider.get());
    }

    public static LogoutInteractionModule_Companion_ProvideYardFeatureApiFactory create(Provider<Application> applicationProvider) {
        return new LogoutInteractionModule_Companion_ProvideYardFeatureApiFactory(applicationProvider);
    }

    public static YardFeatureApi provideYardFeatureApi(Application application) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideYardFeatureApi(application));
    }
}
