/*
 * Builds YardIntercomSearchViewModel instances from a search use case and analytics. get resolves
 * the search use case immediately but passes the analytics provider itself, so the view model
 * decides when, or whether, to obtain AnalyticsApi. create is the only route to the private
 * constructor.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms.SearchIntercomsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class YardIntercomSearchViewModel_Factory implements Factory<YardIntercomSearchViewModel> {
    private final Provider<SearchIntercomsUseCase> searchIntercomsUseCaseProvider;

    private final Provider<AnalyticsApi> analyticsProvider;

    private YardIntercomSearchViewModel_Factory(Provider<SearchIntercomsUseCase> searchIntercomsUseCaseProvider,
                                                Provider<AnalyticsApi> analyticsProvider) {
        this.searchIntercomsUseCaseProvider = searchIntercomsUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public YardIntercomSearchViewModel get() {
        // analyticsProvider can be passed here because newInstance accepts a
        // dagger.internal.Provider where it expects a javax.inject.Provider. A provider that
        // cannot produce AnalyticsApi therefore fails later, inside the view model, not during
        // construction.
        return newInstance(searchIntercomsUseCaseProvider.get(), analyticsProvider);
    }

    public static YardIntercomSearchViewModel_Factory create(Provider<SearchIntercomsUseCase> searchIntercomsUseCaseProvider,
                                                             Provider<AnalyticsApi> analyticsProvider) {
        return new YardIntercomSearchViewModel_Factory(searchIntercomsUseCaseProvider, analyticsProvider);
    }

    /**
     * Proxies {@link YardIntercomSearchViewModel#YardIntercomSearchViewModel(SearchIntercomsUseCase, javax.inject.Provider)}.
     */
    public static YardIntercomSearchViewModel newInstance(SearchIntercomsUseCase searchIntercomsUseCase,
                                                          javax.inject.Provider<AnalyticsApi> analytics) {
        return new YardIntercomSearchViewModel(searchIntercomsUseCase, analytics);
    }
}
