/*
 * Fills the injected members of an already constructed ProfileAddressViewModel, the same work the
 * address view model factory does right after construction. The four providers are captured by
 * create. injectMembers then resolves the personalization, logout and profile-utils values and
 * sets them, passing the analytics provider through unresolved, all via
 * BaseProfileViewModel_MembersInjector.
 */
package net.calmelor.feature.profile_impl.presenter.address;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class ProfileAddressViewModel_MembersInjector implements MembersInjector<ProfileAddressViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private ProfileAddressViewModel_MembersInjector(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public void injectMembers(ProfileAddressViewModel instance) {
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // Hands the provider over unresolved, so no AnalyticsApi is obtained during injection.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<ProfileAddressViewModel> create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new ProfileAddressViewModel_MembersInjector(personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }
}
