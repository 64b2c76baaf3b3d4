/*
 * Supplies a UserSessionFeatureApi from the Android Application by delegating to
 * KeysSellingModule.Companion.provideUserSessionFeatureApi. get() fetches the Application from
 * appProvider on each call and passes it to the static provideUserSessionFeatureApi, which also
 * accepts an Application directly.
 */
package net.calmelor.feature.keys_selling_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class KeysSellingModule_Companion_ProvideUserSessionFeatureApiFactory implements Factory<UserSessionFeatureApi> {
    /**
     * Provides the Application object, the only input this factory needs.
     */
    private final Provider<Application> appProvider;

    private KeysSellingModule_Companion_ProvideUserSessionFeatureApiFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public UserSessionFeatureApi get() {
        return provideUserSessionFeatureApi(this.appProvider.get());
    }

    public static KeysSellingModule_Companion_ProvideUserSessionFeatureApiFactory create(Provider<Application> appProvider) {
        return new KeysSellingModule_Companion_ProvideUserSessionFeatureApiFactory(appProvider);
    }

    public static UserSessionFeatureApi provideUserSessionFeatureApi(Application app) {
        // A null result from the module method is turned into a NullPointerException here, so
        // injection never receives a null UserSessionFeatureApi.
        return Preconditions.checkNotNullFromProvides(KeysSellingModule.Companion.provideUserSessionFeatureApi(app));
    }
}
