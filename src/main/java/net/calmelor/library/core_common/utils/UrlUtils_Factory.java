/*
 * Builds UrlUtils objects for Dagger, each bound to the UserSessionFeatureApi that the injected
 * provider returns at creation time.
 */
package net.calmelor.library.core_common.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Factory (шаблон проектирования), который создает новые экземпляры UrlUtils
 */
public final class UrlUtils_Factory implements Factory<UrlUtils> {
    private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

    private UrlUtils_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
        this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    }

    @Override
    public UrlUtils get() {
        // The session API is requested from the provider on every call, so repeated calls may hand
        // different UrlUtils the same or different API objects, depending on the provider.
        return newInstance(userSessionFeatureApiProvider.get());
    }

    public static UrlUtils_Factory create(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
        // Each call returns a separate factory instance.
        return new UrlUtils_Factory(userSessionFeatureApiProvider);
    }

    public static UrlUtils newInstance(UserSessionFeatureApi userSessionFeatureApi) {
        return new UrlUtils(userSessionFeatureApi);
    }
}
