package net.calmelor.feature.streets_impl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for the feature's Context, the Application's base context. The component scopes it, so
 * the module method runs once per component.
 */
public final class StreetsModule_Companion_ProvideContextFactory implements Factory<Context> {
    private final Provider<Application> appProvider;

    private StreetsModule_Companion_ProvideContextFactory(Provider<Application> provider) {
        this.appProvider = provider;
    }

    @Override
    public Context get() {
        return provideContext(this.appProvider.get());
    }

    public static StreetsModule_Companion_ProvideContextFactory create(Provider<Application> provider) {
        return new StreetsModule_Companion_ProvideContextFactory(provider);
    }

    /**
     * A null from the module method raises NullPointerException here.
     */
    public static Context provideContext(Application app) {
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideContext(app));
    }
}
