/*
 * Builds ParkingItemViewModel instances for Dagger from seven providers: parking management,
 * parking list, monitoring and favorite repositories, screen analytics, the last-watched-parking
 * use case and the user session API. create only stores the providers. get resolves all seven at
 * once and passes them to newInstance, which forwards them in the same order to the view model
 * constructor.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.events.screens.ParkingScreenAnalytics;
import net.calmelor.feature.parking_impl.core.repositories.FavoriteRepository;
import net.calmelor.feature.parking_impl.core.repositories.MonitoringRepository;
import net.calmelor.feature.parking_impl.core.repositories.ParkingListRepository;
import net.calmelor.feature.parking_impl.core.repositories.ParkingManagementRepository;
import net.calmelor.feature.parking_impl.core.usecases.lastParking.SetLastWatchParkingUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ParkingItemViewModel_Factory implements Factory<ParkingItemViewModel> {
    /**
     * The fields hold providers rather than instances, so each get call asks every binding again
     * for its object.
     */
    private final Provider<ParkingManagementRepository> parkingManagementRepositoryProvider;

    private final Provider<ParkingListRepository> parkingListRepositoryProvider;

    private final Provider<MonitoringRepository> monitoringRepositoryProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    private final Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider;

    private final Provider<SetLastWatchParkingUseCase> setLastWatchParkingUseCaseProvider;

    private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

    private ParkingItemViewModel_Factory(
            Provider<ParkingManagementRepository> parkingManagementRepositoryProvider,
            Provider<ParkingListRepository> parkingListRepositoryProvider,
            Provider<MonitoringRepository> monitoringRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider,
            Provider<SetLastWatchParkingUseCase> setLastWatchParkingUseCaseProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
        this.parkingManagementRepositoryProvider = parkingManagementRepositoryProvider;
        this.parkingListRepositoryProvider = parkingListRepositoryProvider;
        this.monitoringRepositoryProvider = monitoringRepositoryProvider;
        this.favoriteRepositoryProvider = favoriteRepositoryProvider;
        this.parkingScreenAnalyticsProvider = parkingScreenAnalyticsProvider;
        this.setLastWatchParkingUseCaseProvider = setLastWatchParkingUseCaseProvider;
        this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    }

    /**
     * Each call yields a new view model. Unlike the ParkingViewModel factory, no dependency is
     * passed lazily here, so every provider's get runs now, in argument order. A failure in any of
     * them stops construction before the constructor is reached. For example, if
     * favoriteRepositoryProvider throws, the first three providers have already been resolved and
     * the last three are never called.
     */
    @Override
    public ParkingItemViewModel get() {
        return newInstance(
                parkingManagementRepositoryProvider.get(),
                parkingListRepositoryProvider.get(),
                monitoringRepositoryProvider.get(),
                favoriteRepositoryProvider.get(),
                parkingScreenAnalyticsProvider.get(),
                setLastWatchParkingUseCaseProvider.get(),
                userSessionFeatureApiProvider.get());
    }

    /**
     * Static entry point for wiring this factory. It only stores the providers, so building it
     * does not touch any repository, use case or session API.
     */
    public static ParkingItemViewModel_Factory create(
            Provider<ParkingManagementRepository> parkingManagementRepositoryProvider,
            Provider<ParkingListRepository> parkingListRepositoryProvider,
            Provider<MonitoringRepository> monitoringRepositoryProvider,
            Provider<FavoriteRepository> favoriteRepositoryProvider,
            Provider<ParkingScreenAnalytics> parkingScreenAnalyticsProvider,
            Provider<SetLastWatchParkingUseCase> setLastWatchParkingUseCaseProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
        return new ParkingItemViewModel_Factory(
                parkingManagementRepositoryProvider,
                parkingListRepositoryProvider,
                monitoringRepositoryProvider,
                favoriteRepositoryProvider,
                parkingScreenAnalyticsProvider,
                setLastWatchParkingUseCaseProvider,
                userSessionFeatureApiProvider);
    }

    /**
     * Lets callers build the view model from instances they already hold, skipping the providers.
     * The arguments go to the constructor in exactly the order received, with no null checks.
     */
    public static ParkingItemViewModel newInstance(
            ParkingManagementRepository parkingManagementRepository,
            ParkingListRepository parkingListRepository,
            MonitoringRepository monitoringRepository,
            FavoriteRepository favoriteRepository,
            ParkingScreenAnalytics parkingScreenAnalytics,
            SetLastWatchParkingUseCase setLastWatchParkingUseCase,
            UserSessionFeatureApi userSessionFeatureApi) {
        // A new instance is returned on every call, and nothing here caches it.
        return new ParkingItemViewModel(
                parkingManagementRepository,
                parkingListRepository,
                monitoringRepository,
                favoriteRepository,
                parkingScreenAnalytics,
                setLastWatchParkingUseCase,
                userSessionFeatureApi);
    }
}
