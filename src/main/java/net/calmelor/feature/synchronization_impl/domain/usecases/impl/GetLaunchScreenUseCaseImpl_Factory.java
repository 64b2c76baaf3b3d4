/*
 * Creates GetLaunchScreenUseCaseImpl objects from a provider of RemoteSettingsConfigManager.
 * create() stores the provider, and each get() resolves it and hands the manager to newInstance,
 * so every call yields a new use case.
 */
package net.calmelor.feature.synchronization_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetLaunchScreenUseCaseImpl_Factory
        implements Factory<GetLaunchScreenUseCaseImpl> {
    private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

    private GetLaunchScreenUseCaseImpl_Factory(
            Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    @Override
    public GetLaunchScreenUseCaseImpl get() {
        return newInstance(remoteConfigManagerProvider.get());
    }

    public static GetLaunchScreenUseCaseImpl_Factory create(
            Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
        return new GetLaunchScreenUseCaseImpl_Factory(remoteConfigManagerProvider);
    }

    /**
     * Callers that already hold a manager can call this directly and skip the provider. get() also
     * goes through here, so construction lives in one place.
     */
    public static GetLaunchScreenUseCaseImpl newInstance(
            RemoteSettingsConfigManager remoteConfigManager) {
        return new GetLaunchScreenUseCaseImpl(remoteConfigManager);
    }
}
