/*
 * Fills the four dependencies that RequestAccessByCodeViewModel inherits from its base profile
 * view model into an instance that already exists. injectMembers() resolves each stored provider
 * and delegates the assignment to BaseProfileViewModel_MembersInjector. It uses the same order as
 * the factory's get(), so both paths leave the view model in the same state.
 */
package net.calmelor.feature.profile_impl.presenter.request_access_by_code;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class RequestAccessByCodeViewModel_MembersInjector
    implements MembersInjector<RequestAccessByCodeViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private RequestAccessByCodeViewModel_MembersInjector(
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
  public void injectMembers(RequestAccessByCodeViewModel instance) {
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // The analytics provider itself is handed over, not an AnalyticsApi obtained from it.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers();
   * the private constructor makes this the single way to build one.
   */
  public static MembersInjector<RequestAccessByCodeViewModel> create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new RequestAccessByCodeViewModel_MembersInjector(
        personalizationFeatureApiInjectProvider,
        logoutFeatureApiProvider,
        analyticsApiProvider,
        profileProvider);
  }
}
