/*
 * Builds GetDialogStateScenarioImpl objects for Dagger from four providers: a market-link use
 * case, a cinema cache viewer, a resource provider extension and an analytics tracker. The create
 * method stores the providers. Each get call then asks every provider for a value and hands the
 * four values to newInstance, which calls the constructor. This class keeps no instance, so
 * whether callers share one scenario depends on how the providers and the binding are scoped.
 */
package net.calmelor.feature.cinema_impl.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.cinema_impl.data.storage.CinemaCacheViewer;
import net.calmelor.feature.cinema_impl.domain.usecase.GetMarketLinkUseCase;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class GetDialogStateScenarioImpl_Factory implements Factory<GetDialogStateScenarioImpl> {
  private final Provider<GetMarketLinkUseCase> getMarketLinkUseCaseProvider;

  private final Provider<CinemaCacheViewer> cinemaCacheViewerProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<TrackApi> trackApiProvider;

  private GetDialogStateScenarioImpl_Factory(
      Provider<GetMarketLinkUseCase> getMarketLinkUseCaseProvider,
      Provider<CinemaCacheViewer> cinemaCacheViewerProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<TrackApi> trackApiProvider) {
    this.getMarketLinkUseCaseProvider = getMarketLinkUseCaseProvider;
    this.cinemaCacheViewerProvider = cinemaCacheViewerProvider;
    this.resourceProvider = resourceProvider;
    this.trackApiProvider = trackApiProvider;
  }

  @Override
  public GetDialogStateScenarioImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Their values, including any null, pass through unchecked.
    return newInstance(getMarketLinkUseCaseProvider.get(), cinemaCacheViewerProvider.get(), resourceProvider.get(), trackApiProvider.get());
  }

  public static GetDialogStateScenarioImpl_Factory create(
      Provider<GetMarketLinkUseCase> getMarketLinkUseCaseProvider,
      Provider<CinemaCacheViewer> cinemaCacheViewerProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<TrackApi> trackApiProvider) {
    return new GetDialogStateScenarioImpl_Factory(getMarketLinkUseCaseProvider, cinemaCacheViewerProvider, resourceProvider, trackApiProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the scenario without going through
   * providers.
   */
  public static GetDialogStateScenarioImpl newInstance(GetMarketLinkUseCase getMarketLinkUseCase,
      CinemaCacheViewer cinemaCacheViewer, ResourceProvider.Extension resourceProvider, TrackApi trackApi) {
    return new GetDialogStateScenarioImpl(getMarketLinkUseCase, cinemaCacheViewer, resourceProvider, trackApi);
  }
}
