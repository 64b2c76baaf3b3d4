/*
 * Builds a fresh ConfirmAccessCodeViewModel on each get call. It first constructs the view model
 * with the one dependency its constructor takes. It then fills the four fields inherited from
 * BaseProfileViewModel through the base injector's public static setters, in the same order the
 * base injector uses. The analytics provider is passed on unresolved, while the other providers
 * are resolved with get on every call.
 */
package net.calmelor.feature.profile_impl.presenter.confirm_access_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ConfirmAccessCodeViewModel_Factory implements Factory<ConfirmAccessCodeViewModel> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private ConfirmAccessCodeViewModel_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Construction comes before field injection, so this factory has not yet set these base fields
   * while the constructor runs, and constructor code cannot rely on them.
   */
  @Override
  public ConfirmAccessCodeViewModel get() {
    ConfirmAccessCodeViewModel instance = newInstance(userSessionFeatureApiProvider.get());
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // Passes the provider object rather than its value, to match the field's Provider type in the
    // base class.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this is how callers obtain the factory. All five providers are
   * kept and reused by every get call.
   */
  public static ConfirmAccessCodeViewModel_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    return new ConfirmAccessCodeViewModel_Factory(userSessionFeatureApiProvider, personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  /**
   * Only runs the constructor and injects no base fields, so a caller using it directly has to set
   * those fields itself.
   */
  public static ConfirmAccessCodeViewModel newInstance(UserSessionFeatureApi userSessionFeatureApi) {
    return new ConfirmAccessCodeViewModel(userSessionFeatureApi);
  }
}
