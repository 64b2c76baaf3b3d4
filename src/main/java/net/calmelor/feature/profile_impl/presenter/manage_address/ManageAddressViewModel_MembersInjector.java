/*
 * Injects the four base profile view model members into a ManageAddressViewModel that already
 * exists. It holds one provider per member and, on each injectMembers call, forwards them to the
 * BaseProfileViewModel_MembersInjector helpers in the same order as
 * ManageAddressViewModel_Factory.get, so instances built with newInstance receive the same members
 * as those from the factory.
 */
package net.calmelor.feature.profile_impl.presenter.manage_address;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.logout_api.LogoutFeatureApi;

public final class ManageAddressViewModel_MembersInjector implements MembersInjector<ManageAddressViewModel> {
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider;

  private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ProfileUtils> profileProvider;

  private ManageAddressViewModel_MembersInjector(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    this.personalizationFeatureApiInjectProvider = personalizationFeatureApiInjectProvider;
    this.logoutFeatureApiProvider = logoutFeatureApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the injector, and the injector
   * is returned as the MembersInjector interface.
   */
  public static MembersInjector<ManageAddressViewModel> create(
      Provider<PersonalizationFeatureApi> personalizationFeatureApiInjectProvider,
      Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ProfileUtils> profileProvider) {
    return new ManageAddressViewModel_MembersInjector(personalizationFeatureApiInjectProvider, logoutFeatureApiProvider, analyticsApiProvider, profileProvider);
  }

  @Override
  public void injectMembers(ManageAddressViewModel instance) {
    // Three providers are resolved afresh on every call; a repeated call on the same instance sets
    // the members again from new lookups.
    BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, personalizationFeatureApiInjectProvider.get());
    BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, logoutFeatureApiProvider.get());
    // The Provider is forwarded unresolved, as in the factory.
    BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, analyticsApiProvider);
    BaseProfileViewModel_MembersInjector.injectProfile(instance, profileProvider.get());
  }
}
