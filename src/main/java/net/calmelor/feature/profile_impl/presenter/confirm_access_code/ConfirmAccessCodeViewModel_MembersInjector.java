/*
 * Injects a ConfirmAccessCodeViewModel that already exists by setting only the four fields it
 * inherits from BaseProfileViewModel. Each assignment is delegated to the base injector's static
 * setters. It takes no UserSessionFeatureApi provider, because that dependency arrives through the
 * constructor, which this injector never calls. Its steps repeat the field-injection part of
 * ConfirmAccessCodeViewModel_Factory.get, so a change to the base class's injected fields affects
 * both.
 */
package net.calmelor.feature.profile_impl.presenter.confirm_access_code;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class ConfirmAccessCodeViewModel_MembersInjector implements MembersInjector<ConfirmAccessCodeViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private ConfirmAccessCodeViewModel_MembersInjector(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Calls each provider's get once per call, except the analytics provider, which is passed whole
   * so that the view model resolves it later.
   */
  @Override
  public void injectMembers(ConfirmAccessCodeViewModel instance) {
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
  }

  /**
   * This is the only way to build this injector, as the constructor is private.
   */
  public static MembersInjector<ConfirmAccessCodeViewModel> create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ProfileUtils> profileProvider) {
    return new ConfirmAccessCodeViewModel_MembersInjector(personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }
}
