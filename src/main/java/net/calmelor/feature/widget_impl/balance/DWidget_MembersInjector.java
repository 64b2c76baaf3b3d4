/*
 * Sets four fields of DWidget: the personal account, status and user session feature APIs, plus
 * analytics. create wraps the providers in a new injector. injectMembers later resolves each
 * provider with get(), in the order the fields are declared, and routes each value through a
 * static setter that assigns the field directly. Unlike the web view injector, this one resolves
 * analytics at injection time and stores it as a value, not as a provider.
 */
package net.calmelor.feature.widget_impl.balance;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.status_api.StatusFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Holds only providers; no dependency object is created until injectMembers runs.
 */
public final class DWidget_MembersInjector implements MembersInjector<DWidget> {
  private final Provider<PersonalAccountFeatureApi> personalAccountFeatureApiProvider;

  private final Provider<StatusFeatureApi> statusFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private DWidget_MembersInjector(
      Provider<PersonalAccountFeatureApi> personalAccountFeatureApiProvider,
      Provider<StatusFeatureApi> statusFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.personalAccountFeatureApiProvider = personalAccountFeatureApiProvider;
    this.statusFeatureApiProvider = statusFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(DWidget instance) {
    injectPersonalAccountFeatureApi(instance, personalAccountFeatureApiProvider.get());
    injectStatusFeatureApi(instance, statusFeatureApiProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    // Analytics arrives as an AnalyticsApi value, so the widget cannot put off creating it the way
    // a provider field would allow.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Declared after injectMembers but used before it: callers must get the injector here, because
   * the constructor is private.
   */
  public static MembersInjector<DWidget> create(
      Provider<PersonalAccountFeatureApi> personalAccountFeatureApiProvider,
      Provider<StatusFeatureApi> statusFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new DWidget_MembersInjector(personalAccountFeatureApiProvider, statusFeatureApiProvider,
        userSessionFeatureApiProvider, analyticsProvider);
  }

  public static void injectPersonalAccountFeatureApi(DWidget instance,
      PersonalAccountFeatureApi personalAccountFeatureApi) {
    instance.personalAccountFeatureApi = personalAccountFeatureApi;
  }

  public static void injectStatusFeatureApi(DWidget instance, StatusFeatureApi statusFeatureApi) {
    instance.statusFeatureApi = statusFeatureApi;
  }

  public static void injectUserSessionFeatureApi(DWidget instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectAnalytics(DWidget instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }
}
