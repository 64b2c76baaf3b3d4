/*
 * Builds RequestAccessByLoginViewModel objects for Dagger. The view model takes no constructor
 * arguments, so all four of its dependencies arrive by member injection. get() creates a bare
 * instance, then BaseProfileViewModel_MembersInjector sets the personalization API, the logout
 * API, the analytics API and the profile utilities on it. Each get() resolves the providers again
 * and returns a new view model.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class RequestAccessByLoginViewModel_Factory
    implements Factory<RequestAccessByLoginViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private RequestAccessByLoginViewModel_Factory(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public RequestAccessByLoginViewModel get() {
    // The bare instance comes first because the injector calls below need an existing object to
    // write into; until they finish, its base members are unset.
    RequestAccessByLoginViewModel instance = newInstance();
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // Passes the analytics Provider itself rather than a resolved AnalyticsApi, matching the
    // code-access factory.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  public static RequestAccessByLoginViewModel_Factory create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new RequestAccessByLoginViewModel_Factory(
        personalizationFeatureApiInjectProvider,
        logoutFeatureApiProvider,
        analyticsApiProvider,
        profileProvider);
  }

  /**
   * Returns a view model with no base members set; a caller outside get() would need to follow it
   * with a members injector.
   */
  public static RequestAccessByLoginViewModel newInstance() {
    return new RequestAccessByLoginViewModel();
  }
}
