/*
 * Fills the five injectable fields of a HistoryFullScreenDialog from providers captured when the
 * injector is built. The constructor is private, so create is the way in. injectMembers pulls one
 * value from each provider and hands it to the matching static inject method, which assigns the
 * field directly. The static methods can also be called on their own to set a single field.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class HistoryFullScreenDialog_MembersInjector implements MembersInjector<HistoryFullScreenDialog> {
  /**
   * Stored as given without a null check, so a null provider shows up only as a
   * NullPointerException when injectMembers calls get on it.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<YardSnapshotLoader> loaderProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AppReviewFeatureApi> appReviewFeatureApiProvider;

  private HistoryFullScreenDialog_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<TrackApi> trackApiProvider, Provider<YardSnapshotLoader> loaderProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.trackApiProvider = trackApiProvider;
    this.loaderProvider = loaderProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.appReviewFeatureApiProvider = appReviewFeatureApiProvider;
  }

  @Override
  public void injectMembers(HistoryFullScreenDialog instance) {
    injectFactory(instance, factoryProvider.get());
    injectTrackApi(instance, trackApiProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectAppReviewFeatureApi(instance, appReviewFeatureApiProvider.get());
  }

  public static MembersInjector<HistoryFullScreenDialog> create(
      Provider<ViewModelFactory> factoryProvider, Provider<TrackApi> trackApiProvider,
      Provider<YardSnapshotLoader> loaderProvider, Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AppReviewFeatureApi> appReviewFeatureApiProvider) {
    return new HistoryFullScreenDialog_MembersInjector(factoryProvider, trackApiProvider, loaderProvider, sectionNavigatorProvider, appReviewFeatureApiProvider);
  }

  public static void injectFactory(HistoryFullScreenDialog instance,
      ViewModelFactory factory) {
    // Direct field assignment, so the dialog's field must be visible to this package, and any
    // earlier value is overwritten on every call.
    instance.factory = factory;
  }

  public static void injectTrackApi(HistoryFullScreenDialog instance, TrackApi trackApi) {
    instance.trackApi = trackApi;
  }

  public static void injectLoader(HistoryFullScreenDialog instance, YardSnapshotLoader loader) {
    instance.loader = loader;
  }

  public static void injectSectionNavigator(HistoryFullScreenDialog instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectAppReviewFeatureApi(HistoryFullScreenDialog instance,
      AppReviewFeatureApi appReviewFeatureApi) {
    instance.appReviewFeatureApi = appReviewFeatureApi;
  }
}
