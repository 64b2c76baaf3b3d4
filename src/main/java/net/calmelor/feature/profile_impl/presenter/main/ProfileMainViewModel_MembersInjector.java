/*
 * Fills the four base profile view model members of a ProfileMainViewModel that was constructed
 * elsewhere. It keeps one provider per member and, on each injectMembers call, resolves three of
 * them and forwards all four to the BaseProfileViewModel_MembersInjector helpers in the same order
 * that ProfileMainViewModel_Factory uses.
 */
package net.calmelor.feature.profile_impl.presenter.main;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class ProfileMainViewModel_MembersInjector implements MembersInjector<ProfileMainViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private ProfileMainViewModel_MembersInjector(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface type; because the constructor is
   * private, create is the only way to build one.
   */
  public static MembersInjector<ProfileMainViewModel> create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new ProfileMainViewModel_MembersInjector(personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  @Override
  public void injectMembers(ProfileMainViewModel instance) {
    // Each call resolves the providers anew, so injecting the same instance twice sets its members
    // again from whatever the providers return the second time.
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // The analytics Provider itself is forwarded, as in the factory, so no AnalyticsApi is
    // resolved during this call.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
  }
}
