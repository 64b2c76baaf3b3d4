/*
 * Builds UserEmailsLoaderImpl objects for Dagger, each wired to a PublicApiService pulled from the
 * injected provider at creation time.
 */
package net.calmelor.library.core_common.useremails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_common.api.PublicApiService;

/**
 * Factory (шаблон проектирования), который создает новые экземпляры UserEmailsLoaderImpl
 */
public final class UserEmailsLoaderImpl_Factory implements Factory<UserEmailsLoaderImpl> {
    private final Provider<PublicApiService> apiServiceProvider;

    private UserEmailsLoaderImpl_Factory(Provider<PublicApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public UserEmailsLoaderImpl get() {
        // The provider is asked on every call, so each loader gets whatever service instance the
        // provider hands out at that moment.
        return newInstance(apiServiceProvider.get());
    }

    public static UserEmailsLoaderImpl_Factory create(Provider<PublicApiService> apiServiceProvider) {
        // Unlike the no-argument factories, each create call returns a separate factory bound to
        // the given provider.
        return new UserEmailsLoaderImpl_Factory(apiServiceProvider);
    }

    public static UserEmailsLoaderImpl newInstance(PublicApiService apiService) {
        return new UserEmailsLoaderImpl(apiService);
    }
}
