/*
 * Builds AppConfig objects for Dagger, each wrapping the Application that the injected provider
 * returns.
 */
package net.calmelor.library.core_config;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory (шаблон проектирования), который создает новые экземпляры AppConfig
 */
public final class AppConfig_Factory implements Factory<AppConfig> {
    private final Provider<Application> applicationProvider;

    private AppConfig_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppConfig get() {
        // The Application is fetched from the provider on each call, and a new AppConfig is made
        // every time.
        return newInstance(applicationProvider.get());
    }

    public static AppConfig_Factory create(Provider<Application> applicationProvider) {
        return new AppConfig_Factory(applicationProvider);
    }

    /**
     * Static path used where the Application is already at hand.
     */
    public static AppConfig newInstance(Application application) {
        return new AppConfig(application);
    }
}
