/*
 * Builds ParkingViewModel instances for Dagger from six providers. create stores the providers,
 * and get resolves them and passes the results to newInstance, which calls the view model
 * constructor in the same argument order. Five dependencies are resolved up front. The analytics
 * dependency is handed over as a provider, so the view model itself decides when to obtain it.
 */
package net.calmelor.feature.parking_impl.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics;
import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository;
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository;
import net.calmelor.feature.parking_impl.core.repositories.SettingsRepository;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ParkingViewModel_Factory implements Factory<ParkingViewModel> {
    private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

    /**
     * This field is a dagger.internal.Provider, and passing it as is into the
     * javax.inject.Provider parameter of newInstance compiles only because the former is a subtype
     * of the latter.
     */
    private final Provider<AnalyticsApi> analyticsProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<ParkingListRepository> parkingListRepositoryProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    private final Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider;

    private ParkingViewModel_Factory(
            Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<ParkingListRepository> parkingListRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider) {
        this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.parkingListRepositoryProvider = parkingListRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.parkingScreenAnalyticsProvider = parkingScreenAnalyticsProvider;
    }

    @Override
    public ParkingViewModel get() {
        // Every call makes a new ParkingViewModel. The other five providers are each called once
        // here, but analyticsProvider is passed without calling get, so AnalyticsApi is not
        // resolved at this point and stays unresolved unless the view model asks for it.
        return newInstance(
                remoteSettingsConfigManagerProvider.get(),
                analyticsProvider,
                settingsRepositoryProvider.get(),
                parkingListRepositoryProvider.get(),
                favoriteRepositoryProvider.get(),
                parkingScreenAnalyticsProvider.get());
    }

    public static ParkingViewModel_Factory create(
            Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<ParkingListRepository> parkingListRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider) {
        // create only wraps the providers; no dependency is resolved until get runs.
        return new ParkingViewModel_Factory(
                remoteSettingsConfigManagerProvider,
                analyticsProvider,
                settingsRepositoryProvider,
                parkingListRepositoryProvider,
                favoriteRepositoryProvider,
                parkingScreenAnalyticsProvider);
    }

    /**
     * Lets callers build the view model from dependencies they already hold, bypassing the
     * providers. The analytics argument must still be a javax.inject.Provider, not an AnalyticsApi
     * instance.
     */
    public static ParkingViewModel newInstance(
            RemoteSettingsConfigManager remoteSettingsConfigManager,
            javax.inject.Provider<AnalyticsApi> analyticsProvider,
            SettingsRepository settingsRepository,
            ParkingListRepository parkingListRepository,
            FavoriteRepository favoriteRepository,
            ParkingScreenAnalytics parkingScreenAnalytics) {
        return new ParkingViewModel(
                remoteSettingsConfigManager,
                analyticsProvider,
                settingsRepository,
                parkingListRepository,
                favoriteRepository,
                parkingScreenAnalytics);
    }
}
