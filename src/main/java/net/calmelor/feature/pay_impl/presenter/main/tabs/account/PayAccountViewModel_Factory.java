/*
 * Builds PayAccountViewModel instances from five held providers. Each get() call resolves the
 * session API, the personalization API and the two status-viewer use cases. It passes the
 * analytics provider through unresolved, so the view model fetches AnalyticsApi itself.
 * newInstance accepts resolved dependencies, so the view model can also be built without
 * providers.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.pay_impl.domain.showStatusViewer.RequiredStatusPayViewerUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.showStatusViewer.UpdateStatusPayViewerUseCaseImpl;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PayAccountViewModel_Factory implements Factory<PayAccountViewModel> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  /**
   * Typed to RequiredStatusPayViewerUseCaseImpl itself, so the graph must supply that exact type,
   * and the same holds for the update use case below.
   */
  private final Provider<RequiredStatusPayViewerUseCaseImpl> checkRequiredPayStatusViewerUseCaseProvider;

  private final Provider<UpdateStatusPayViewerUseCaseImpl> updateRequiredPayStatusViewerUseCaseProvider;

  private PayAccountViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<RequiredStatusPayViewerUseCaseImpl> checkRequiredPayStatusViewerUseCaseProvider,
      Provider<UpdateStatusPayViewerUseCaseImpl> updateRequiredPayStatusViewerUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
    this.checkRequiredPayStatusViewerUseCaseProvider = checkRequiredPayStatusViewerUseCaseProvider;
    this.updateRequiredPayStatusViewerUseCaseProvider = updateRequiredPayStatusViewerUseCaseProvider;
  }

  @Override
  public PayAccountViewModel get() {
    // Creates a new PayAccountViewModel on every call with no caching. The four provider calls run
    // left to right, so an exception from one skips those after it.
    return newInstance(analyticsProvider, userSessionFeatureApiProvider.get(), personalizationFeatureApiProvider.get(), checkRequiredPayStatusViewerUseCaseProvider.get(), updateRequiredPayStatusViewerUseCaseProvider.get());
  }

  public static PayAccountViewModel_Factory create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider,
      Provider<RequiredStatusPayViewerUseCaseImpl> checkRequiredPayStatusViewerUseCaseProvider,
      Provider<UpdateStatusPayViewerUseCaseImpl> updateRequiredPayStatusViewerUseCaseProvider) {
    return new PayAccountViewModel_Factory(analyticsProvider, userSessionFeatureApiProvider, personalizationFeatureApiProvider, checkRequiredPayStatusViewerUseCaseProvider, updateRequiredPayStatusViewerUseCaseProvider);
  }

  /**
   * The first parameter is a javax.inject.Provider, which accepts the dagger.internal.Provider
   * field passed from get(). A caller building the view model by hand can supply any provider of
   * AnalyticsApi here.
   */
  public static PayAccountViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider,
      UserSessionFeatureApi userSessionFeatureApi,
      PersonalizationFeatureApi personalizationFeatureApi,
      RequiredStatusPayViewerUseCaseImpl checkRequiredPayStatusViewerUseCase,
      UpdateStatusPayViewerUseCaseImpl updateRequiredPayStatusViewerUseCase) {
    return new PayAccountViewModel(analyticsProvider, userSessionFeatureApi, personalizationFeatureApi, checkRequiredPayStatusViewerUseCase, updateRequiredPayStatusViewerUseCase);
  }
}
