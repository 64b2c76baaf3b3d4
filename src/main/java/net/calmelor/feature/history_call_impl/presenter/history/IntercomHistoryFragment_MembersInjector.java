/*
 * Fills five fields of an IntercomHistoryFragment after the fragment already exists. injectMembers
 * resolves each provider and writes the value through a matching static inject method that assigns
 * the field directly, so those fields must be reachable from this package. Values are fetched
 * again at each injectMembers call, so injecting the same fragment twice replaces every field with
 * fresh results.
 */
package net.calmelor.feature.history_call_impl.presenter.history;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class IntercomHistoryFragment_MembersInjector implements MembersInjector<IntercomHistoryFragment> {
  private final Provider<TrackApi> trackApiProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<YardSnapshotLoader> loaderProvider;

  private final Provider<SectionNavigator> navigatorProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private IntercomHistoryFragment_MembersInjector(Provider<TrackApi> trackApiProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<YardSnapshotLoader> loaderProvider,
      Provider<SectionNavigator> navigatorProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.trackApiProvider = trackApiProvider;
    this.factoryProvider = factoryProvider;
    this.loaderProvider = loaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  @Override
  public void injectMembers(IntercomHistoryFragment instance) {
    // Fields are set in a fixed order: tracking, view model factory, loader, navigator, then app
    // review. If a provider throws partway, the earlier fields stay assigned and the later ones
    // keep their previous values.
    injectTrackApi(instance, trackApiProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class. The constructor is
   * private, so this is the only way to build one.
   */
  public static MembersInjector<IntercomHistoryFragment> create(
      Provider<TrackApi> trackApiProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<YardSnapshotLoader> loaderProvider, Provider<SectionNavigator> navigatorProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new IntercomHistoryFragment_MembersInjector(trackApiProvider, factoryProvider, loaderProvider, navigatorProvider, appReviewFeatureApiProvider);
  }

  /**
   * Each static injector is a plain field write with no null check, so passing null leaves the
   * field null. Each one can also be called on its own to set a single field.
   */
  public static void injectTrackApi(IntercomHistoryFragment instance, TrackApi trackApi) {
    instance.trackApi = trackApi;
  }

  public static void injectFactory(IntercomHistoryFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLoader(IntercomHistoryFragment instance, YardSnapshotLoader loader) {
    instance.loader = loader;
  }

  public static void injectNavigator(IntercomHistoryFragment instance, SectionNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppReviewFeatureApi(IntercomHistoryFragment instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
