/*
 * Sets the four base profile dependencies on a RequestAccessByLoginViewModel that is already
 * built. It holds one provider per dependency. injectMembers() resolves three of them and forwards
 * the analytics provider unresolved, each through BaseProfileViewModel_MembersInjector. The steps
 * match RequestAccessByLoginViewModel_Factory.get(), so an instance injected here ends up like one
 * produced by that factory.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_login;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class RequestAccessByLoginViewModel_MembersInjector
    implements MembersInjector<RequestAccessByLoginViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private RequestAccessByLoginViewModel_MembersInjector(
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
  public void injectMembers(RequestAccessByLoginViewModel instance) {
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
  }

  /**
   * The private constructor makes this the single way to build the injector; the arguments go in
   * the same order as the fields.
   */
  public static MembersInjector<RequestAccessByLoginViewModel> create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new RequestAccessByLoginViewModel_MembersInjector(
        personalizationFeatureApiInjectProvider,
        logoutFeatureApiProvider,
        analyticsApiProvider,
        profileProvider);
  }
}
