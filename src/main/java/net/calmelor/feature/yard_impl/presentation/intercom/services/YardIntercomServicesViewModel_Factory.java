/*
 * Creates YardIntercomServicesViewModel instances from five providers. get() resolves four of them
 * on each call and hands the analytics provider over unresolved, so the view model receives a
 * provider rather than an AnalyticsApi. newInstance performs the constructor call itself and
 * accepts already resolved values.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_api.FaceIdFeatureApi;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.services.YardIntercomServicesScenario;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class YardIntercomServicesViewModel_Factory implements Factory<YardIntercomServicesViewModel> {
  private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

  private final Provider<YardIntercomServicesScenario> intercomServicesScenarioProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Supplies the constructor's faceIdFeatureApi argument despite its more general field name.
   */
  private final Provider<FaceIdFeatureApi> featureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Private, so create is the only construction path; the providers are shared by every view model
   * built from this factory.
   */
  private YardIntercomServicesViewModel_Factory(
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<YardIntercomServicesScenario> intercomServicesScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<FaceIdFeatureApi> featureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
    this.intercomServicesScenarioProvider = intercomServicesScenarioProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureApiProvider = featureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  /**
   * Each call yields a new view model and a fresh get() on four providers; this factory keeps no
   * instance between calls.
   */
  @Override
  public YardIntercomServicesViewModel get() {
    return newInstance(servicesAccessScenarioProvider.get(), intercomServicesScenarioProvider.get(), analyticsProvider, featureApiProvider.get(), userSessionFeatureApiProvider.get());
  }

  /**
   * Just wraps the providers; nothing is resolved before get().
   */
  public static YardIntercomServicesViewModel_Factory create(
      Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
      Provider<YardIntercomServicesScenario> intercomServicesScenarioProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<FaceIdFeatureApi> featureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new YardIntercomServicesViewModel_Factory(servicesAccessScenarioProvider, intercomServicesScenarioProvider, analyticsProvider, featureApiProvider, userSessionFeatureApiProvider);
  }

  /**
   * Values reach the constructor in parameter order; analytics is declared as
   * javax.inject.Provider, and get() passes its dagger.internal.Provider field into that slot.
   */
  public static YardIntercomServicesViewModel newInstance(
      YardServicesAccessScenario servicesAccessScenario,
      YardIntercomServicesScenario intercomServicesScenario, javax.inject.Provider<AnalyticsApi> analytics, FaceIdFeatureApi faceIdFeatureApi, UserSessionFeatureApi userSessionFeatureApi) {
    return new YardIntercomServicesViewModel(servicesAccessScenario, intercomServicesScenario, analytics, faceIdFeatureApi, userSessionFeatureApi);
  }
}
