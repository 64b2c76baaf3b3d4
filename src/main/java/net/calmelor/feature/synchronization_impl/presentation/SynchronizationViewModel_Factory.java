/*
 * Creates SynchronizationViewModel objects from four providers: the token validation use case,
 * analytics, the launch screen use case and the remote settings manager. create() stores the
 * providers. Each get() resolves three of them and passes the analytics provider to newInstance
 * without resolving it. The view model therefore receives a javax.inject.Provider for AnalyticsApi
 * and decides when, or whether, to fetch it, while the other three dependencies are fetched at
 * construction time.
 */
package net.calmelor.feature.synchronization_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.synchronization_impl.domain.usecases.GetLaunchScreenUseCase;
import net.calmelor.feature.synchronization_impl.domain.usecases.ValidationTokenUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class SynchronizationViewModel_Factory
        implements Factory<SynchronizationViewModel> {
    private final Provider<ValidationTokenUseCase> validationTokenUseCaseProvider;
    private final Provider<AnalyticsApi> analyticsProvider;
    private final Provider<GetLaunchScreenUseCase> getLaunchScreenUseCaseProvider;
    private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

    private SynchronizationViewModel_Factory(
            Provider<ValidationTokenUseCase> validationTokenUseCaseProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<GetLaunchScreenUseCase> getLaunchScreenUseCaseProvider,
            Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
        this.validationTokenUseCaseProvider = validationTokenUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.getLaunchScreenUseCaseProvider = getLaunchScreenUseCaseProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    }

    @Override
    public SynchronizationViewModel get() {
        // analyticsProvider is passed without calling get(). It is a dagger.internal.Provider
        // placed where a javax.inject.Provider is expected, which compiles only because the dagger
        // type is a subtype of the javax one.
        return newInstance(validationTokenUseCaseProvider.get(),
                analyticsProvider,
                getLaunchScreenUseCaseProvider.get(),
                remoteConfigManagerProvider.get());
    }

    public static SynchronizationViewModel_Factory create(
            Provider<ValidationTokenUseCase> validationTokenUseCaseProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<GetLaunchScreenUseCase> getLaunchScreenUseCaseProvider,
            Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
        return new SynchronizationViewModel_Factory(validationTokenUseCaseProvider,
                analyticsProvider,
                getLaunchScreenUseCaseProvider,
                remoteConfigManagerProvider);
    }

    /**
     * The parameter order must match the SynchronizationViewModel constructor, and the analytics
     * argument is a provider, not an instance.
     */
    public static SynchronizationViewModel newInstance(
            ValidationTokenUseCase validationTokenUseCase,
            javax.inject.Provider<AnalyticsApi> analyticsApiProvider,
            GetLaunchScreenUseCase getLaunchScreenUseCase,
            RemoteSettingsConfigManager remoteConfigManager) {
        return new SynchronizationViewModel(validationTokenUseCase,
                analyticsApiProvider,
                getLaunchScreenUseCase,
                remoteConfigManager);
    }
}
