/*
 * Builds ShareVideoViewModel from a user session API, the share use case, a state builder and
 * analytics. get() resolves the first three on the spot and forwards the analytics provider
 * itself, so the view model decides when an AnalyticsApi is requested. Every get() constructs a
 * new view model.
 */
package net.calmelor.feature.yard_share_video_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_share_video_impl.domain.usecases.ShareVideoUseCaseImpl;
import net.calmelor.feature.yard_share_video_impl.presentation.state.ShareVideoStateBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ShareVideoViewModel_Factory implements Factory<ShareVideoViewModel> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ShareVideoUseCaseImpl> shareVideoUseCaseProvider;

  private final Provider<ShareVideoStateBuilder> shareVideoStateBuilderProvider;

  /**
   * Kept as a provider all the way into the view model rather than resolved in this factory.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private ShareVideoViewModel_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ShareVideoUseCaseImpl> shareVideoUseCaseProvider,
      Provider<ShareVideoStateBuilder> shareVideoStateBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.shareVideoUseCaseProvider = shareVideoUseCaseProvider;
    this.shareVideoStateBuilderProvider = shareVideoStateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShareVideoViewModel get() {
    // analyticsProvider goes in without get(). It is accepted as a javax.inject.Provider because
    // newInstance takes that type, and no AnalyticsApi is requested until the view model asks for
    // one.
    return newInstance(userSessionFeatureApiProvider.get(), shareVideoUseCaseProvider.get(), shareVideoStateBuilderProvider.get(), analyticsProvider);
  }

  public static ShareVideoViewModel_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ShareVideoUseCaseImpl> shareVideoUseCaseProvider,
      Provider<ShareVideoStateBuilder> shareVideoStateBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new ShareVideoViewModel_Factory(userSessionFeatureApiProvider, shareVideoUseCaseProvider, shareVideoStateBuilderProvider, analyticsProvider);
  }

  /**
   * Takes the use case as the concrete ShareVideoUseCaseImpl, which is the type
   * ShareVideoUseCaseImpl_Factory supplies.
   */
  public static ShareVideoViewModel newInstance(UserSessionFeatureApi userSessionFeatureApi,
      ShareVideoUseCaseImpl shareVideoUseCase, ShareVideoStateBuilder shareVideoStateBuilder,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new ShareVideoViewModel(userSessionFeatureApi, shareVideoUseCase, shareVideoStateBuilder, analyticsProvider);
  }
}
