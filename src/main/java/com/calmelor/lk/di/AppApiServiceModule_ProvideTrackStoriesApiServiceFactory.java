/*
 * Supplies TrackStoriesApiService instances by resolving the Android Application and passing it to
 * AppApiServiceModule.provideTrackStoriesApiService. The static create method stores a module and
 * an Application provider. get resolves the Application at call time. The static
 * provideTrackStoriesApiService makes the module call and rejects a null result.
 */
package com.calmelor.lk.di;

import android.app.Application;

import com.calmelor.lk.api.TrackStoriesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppApiServiceModule_ProvideTrackStoriesApiServiceFactory implements Factory<TrackStoriesApiService> {
    private final AppApiServiceModule module;

    /**
     * The only dependency is the Application, so this service needs no HTTP client from the graph.
     */
    private final Provider<Application> applicationProvider;

    private AppApiServiceModule_ProvideTrackStoriesApiServiceFactory(AppApiServiceModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TrackStoriesApiService get() {
        // The Application is resolved and the module called again on each get, with no caching in
        // this class.
        return provideTrackStoriesApiService(module, applicationProvider.get());
    }

    public static AppApiServiceModule_ProvideTrackStoriesApiServiceFactory create(AppApiServiceModule module, Provider<Application> applicationProvider) {
        return new AppApiServiceModule_ProvideTrackStoriesApiServiceFactory(module, applicationProvider);
    }

    public static TrackStoriesApiService provideTrackStoriesApiService(AppApiServiceModule module, Application application) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideTrackStoriesApiService(application));
    }

}
