/*
 * Builds SystemUtils objects for Dagger from two providers, one for the Context and one for
 * AppConfig, both read anew on each request.
 */
package net.calmelor.library.core_common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;

/**
 * Factory (шаблон проектирования), который создает новые экземпляры SystemUtils
 */
public final class SystemUtils_Factory implements Factory<SystemUtils> {
    private final Provider<Context> contextProvider;
    private final Provider<AppConfig> appConfigProvider;

    private SystemUtils_Factory(
            Provider<Context> contextProvider,
            Provider<AppConfig> appConfigProvider) {
        this.contextProvider = contextProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public SystemUtils get() {
        // Context is fetched before AppConfig, and the two go to the constructor in that order, so
        // the argument order here must match newInstance.
        return newInstance(contextProvider.get(), appConfigProvider.get());
    }

    public static SystemUtils_Factory create(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider) {
        // Each call yields a new factory holding these two providers.
        return new SystemUtils_Factory(contextProvider, appConfigProvider);
    }

    /**
     * The parameter order is Context then AppConfig, the order that get also uses.
     */
    public static SystemUtils newInstance(Context context, AppConfig appConfig) {
        return new SystemUtils(context, appConfig);
    }
}
