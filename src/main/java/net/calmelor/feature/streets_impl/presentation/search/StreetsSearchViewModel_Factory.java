/*
 * Builds StreetsSearchViewModel instances for Dagger from three providers. Each get() resolves the
 * API service and the query search at once, but hands the analytics provider itself to the view
 * model, so analytics is fetched only when the view model asks for it. create() just wraps the
 * providers, and newInstance() is the plain constructor call that get() delegates to.
 */
package net.calmelor.feature.streets_impl.presentation.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_impl.api.CamsApiService;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.search.QuerySearch;

public final class StreetsSearchViewModel_Factory implements Factory<StreetsSearchViewModel> {
  private final Provider<CamsApiService> camsApiServiceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<QuerySearch> querySearchProvider;

  private StreetsSearchViewModel_Factory(Provider<CamsApiService> camsApiServiceProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<QuerySearch> querySearchProvider) {
    this.camsApiServiceProvider = camsApiServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.querySearchProvider = querySearchProvider;
  }

  @Override
  public StreetsSearchViewModel get() {
    // The analytics argument is passed unresolved; dagger.internal.Provider is accepted where
    // newInstance expects a javax.inject.Provider.
    return newInstance(camsApiServiceProvider.get(), analyticsProvider, querySearchProvider.get());
  }

  public static StreetsSearchViewModel_Factory create(
      Provider<CamsApiService> camsApiServiceProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<QuerySearch> querySearchProvider) {
    return new StreetsSearchViewModel_Factory(camsApiServiceProvider, analyticsProvider, querySearchProvider);
  }

  public static StreetsSearchViewModel newInstance(CamsApiService camsApiService,
      javax.inject.Provider<AnalyticsApi> analytics, QuerySearch querySearch) {
    return new StreetsSearchViewModel(camsApiService, analytics, querySearch);
  }
}
