/*
 * Supplies an AdvertisingComponentApi for injection by taking an Application from the provider
 * held by the factory and passing it to StreetsModule.Companion.provideAdvertisingComponentApi.
 * create wraps that provider. get resolves the provider on each call. The static
 * provideAdvertisingComponentApi can also be called directly by code that already holds an
 * Application.
 */
package net.calmelor.feature.streets_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.advertising_api.AdvertisingComponentApi;

public final class StreetsModule_Companion_ProvideAdvertisingComponentApiFactory implements Factory<AdvertisingComponentApi> {
    private final Provider<Application> appProvider;

    private StreetsModule_Companion_ProvideAdvertisingComponentApiFactory(Provider<Application> provider) {
        this.appProvider = provider;
    }

    @Override
    public AdvertisingComponentApi get() {
        // No result is kept, so every call reads appProvider again and repeats the module call.
        return provideAdvertisingComponentApi(this.appProvider.get());
    }

    public static StreetsModule_Companion_ProvideAdvertisingComponentApiFactory create(Provider<Application> provider) {
        return new StreetsModule_Companion_ProvideAdvertisingComponentApiFactory(provider);
    }

    public static AdvertisingComponentApi provideAdvertisingComponentApi(Application application) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideAdvertisingComponentApi(application));
    }
}
